// Stand-in for the data-binding runtime (not served): only the members the generated bindings call.
// Bindings re-run (executeBindings) on the main thread after invalidateAll or a change of an observed field.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    /** include 进来的子布局（本应用没有） */
    public static class IncludedLayouts {
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /** 第 i 个本地字段当前监听的对象 */
    private final Observable[] observed;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            if (hasPendingBindings()) {
                executeBindings();
            }
        }
    };
    private final OnPropertyChangedCallback fieldCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            for (int i = 0; i < observed.length; i++) {
                if (observed[i] == sender && onFieldChange(i, sender, propertyId)) {
                    requestRebind();
                }
            }
        }
    };

    /**
     * The component and root arguments are ignored here; the library keeps both.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        observed = new Observable[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** 下一轮主线程消息里执行绑定（多次请求合并为一次） */
    protected void requestRebind() {
        main.removeCallbacks(rebind);
        main.post(rebind);
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** 让第 localFieldId 个本地字段监听 observable（替换之前监听的对象） */
    protected void updateRegistration(int localFieldId, Observable observable) {
        Observable old = observed[localFieldId];
        if (old != observable) {
            if (old != null) {
                old.removeOnPropertyChangedCallback(fieldCallback);
            }
            observed[localFieldId] = observable;
            if (observable != null) {
                // The observable keeps fieldCallback, and through it this binding, strongly
                // reachable; the library registers through weak listeners.
                observable.addOnPropertyChangedCallback(fieldCallback);
            }
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /** 按标签找出布局里要绑定的视图："layout/xxx_N" 与 "binding_N" 放在下标 N，其余按 viewsWithIds 里的 id → 下标 */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        // Any String tag is parsed as the number after its last underscore (binding_3 → 3); the
        // library parses only layout and binding_ tags and uses the id otherwise.
        int index = tag instanceof String ? Integer.parseInt(((String) tag).replaceAll(".*_", ""))
                : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) {
            // A later view overwrites an index already filled; the library keeps the first.
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
