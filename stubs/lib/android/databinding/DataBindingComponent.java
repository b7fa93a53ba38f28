// Stand-in for the data-binding runtime (not served): the component interface that generated bindings pass along.
package android.databinding;

public interface DataBindingComponent {
}
