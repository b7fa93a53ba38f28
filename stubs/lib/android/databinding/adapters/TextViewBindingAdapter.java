// Stand-in for the data-binding runtime's adapters (not served): only the members this app calls.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextViewBindingAdapter {
    // 绑定只传 null 作这三种监听
    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }

    private TextViewBindingAdapter() {
    }

    /** 文字相同就不重设，免得光标跳动和双向绑定来回触发 */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** 文字一变就回调 textAttrChanged（把新文字写回模型）；绑定只在建立时装一次 */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
                                      AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        // Each call adds another watcher, and the three listeners are ignored; the library swaps
        // out the watcher it added before and forwards to them.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
