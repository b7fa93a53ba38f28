// Stand-in for the data-binding runtime (not served; baseLibrary has only the interfaces): only the members this app calls.
package android.databinding;

/** 持有一个值，值变了通知绑定 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        // Compares by equals; the library notifies for any different reference.
        if (value == null ? this.value != null : !value.equals(this.value)) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
