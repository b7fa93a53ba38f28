/*
 * Inflates a title, content and two-button layout into the dialog and offers setters for both
 * texts and for each button's click listener. Setting a listener again replaces the earlier one.
 */
package com.quatetix.source.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatetix.source.R;

/**
 * 标题 + 内容 + 确定/取消 的提示框。按钮不会自己关闭对话框，由设置的监听决定。
 */
public class RxDialogSureCancel extends RxDialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSure;
    private TextView tvCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvSure = view.findViewById(R.id.tv_sure);
        tvCancel = view.findViewById(R.id.tv_cancel);
        setContentView(view);
    }

    /**
     * For String arguments this overload is chosen over Dialog.setTitle(CharSequence), so it
     * writes to the layout's title view.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
