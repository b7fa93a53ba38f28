/*
 * Base dialog whose constructors all call initWindow, which removes the title bar and makes the
 * window background transparent so that only the subclass layout shows. The dim-and-gravity
 * constructor also sets the window's dim amount and its position afterwards.
 */
package com.quatetix.source.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 对话框基类：无标题栏、透明窗口背景，内容由子类的布局决定。
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    public RxDialog(Context context) {
        super(context);
        initWindow();
    }

    public RxDialog(Activity ownerActivity) {
        super(ownerActivity);
        // Records the activity as the owner, which getOwnerActivity then returns.
        setOwnerActivity(ownerActivity);
        initWindow();
    }

    /**
     * @param fDimAmout 背景变暗程度 0~1
     * @param gravity   窗口在屏幕中的位置，如 Gravity.BOTTOM
     */
    public RxDialog(Context context, float fDimAmout, int gravity) {
        super(context);
        initWindow();
        getWindow().setDimAmount(fDimAmout);
        getWindow().setGravity(gravity);
    }

    // Must run before the subclasses call setContentView.
    private void initWindow() {
        // requestWindowFeature throws once content has been added, which is why it runs inside the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
