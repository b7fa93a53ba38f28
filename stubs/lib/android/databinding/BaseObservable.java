// Stand-in for the data-binding runtime (not served; baseLibrary has only the interfaces): only the members this app calls.
package android.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 可被监听的对象：属性变了通知回调，fieldId 0 表示“任意属性” */
public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A callback added twice fires twice here; the library's registry skips the repeat.
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
