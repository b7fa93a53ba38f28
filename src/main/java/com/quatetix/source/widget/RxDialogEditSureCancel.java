/*
 * Inflates a layout with a title, an input field and two buttons, keeps the four views and sets
 * the layout as the dialog's content. It sets no click handlers, so callers attach them through
 * the getters and dismiss the dialog themselves.
 */
package com.quatetix.source.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatetix.source.R;

/**
 * 带输入框的确定/取消对话框。调用方通过 getSureView/getCancelView 设置点击，通过 getEditText 读取输入。
 */
public class RxDialogEditSureCancel extends RxDialog {

    private TextView tvTitle;
    private EditText editText;
    private TextView tvSure;
    private TextView tvCancel;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_sure_cancel, null);
        tvTitle = view.findViewById(R.id.tv_title);
        editText = view.findViewById(R.id.et_content);
        tvSure = view.findViewById(R.id.tv_sure);
        tvCancel = view.findViewById(R.id.tv_cancel);
        setContentView(view);
    }

    /**
     * For String arguments this overload is chosen over Dialog.setTitle(CharSequence), so it fills
     * the layout's title view instead of the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getSureView() {
        return tvSure;
    }

    public TextView getCancelView() {
        return tvCancel;
    }
}
