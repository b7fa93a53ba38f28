// Stand-in for the data-binding runtime (not served): only the members this app calls.
package android.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** 本应用没有设置默认组件 */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** 填充布局并建它的绑定类：layout/activity_login → <包>.databinding.ActivityLoginBinding.bind(root, component) */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Binds only the last added child; the library binds every view this inflate added.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        Resources res = root.getResources();
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        try {
            // Finds the class by name, built from the layout name; the library asks its generated
            // mapper by layout id instead.
            return (T) Class.forName(name.toString())
                    .getMethod("bind", View.class, DataBindingComponent.class)
                    .invoke(null, root, bindingComponent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding " + name + " for layout", e);
        }
    }
}
