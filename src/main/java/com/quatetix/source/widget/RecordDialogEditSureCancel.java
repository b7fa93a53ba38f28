/*
 * Presets the confirm dialog's title and text and makes cancel dismiss it. setOnSureClick passes
 * the confirm action through, and that action has to dismiss the dialog itself if the dialog
 * should close.
 */
package com.quatetix.source.widget;

import android.content.Context;
import android.view.View;

/**
 * 提交流程记录前的确认框。取消按钮直接关闭，确定按钮的动作由调用方设置。
 */
public class RecordDialogEditSureCancel extends RxDialogSureCancel {

    public RecordDialogEditSureCancel(Context context) {
        super(context);
        setTitle("提示");
        setContent("是否确认提交该记录？");
        setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnSureClick(View.OnClickListener onSureClick) {
        setSureListener(onSureClick);
    }
}
