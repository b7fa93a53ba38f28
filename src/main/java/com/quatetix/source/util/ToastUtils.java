/*
 * Shows short toasts through one shared static instance.
 */
package com.quatetix.source.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例 Toast：新消息先取消正在显示的消息，不会排队
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showSingletonShort(Context context, String msg) {
        if (sToast != null) {
            // Cancelling before replacing makes the new text appear at once.
            sToast.cancel();
        }
        // Uses the application context so the stored toast never holds an activity; callers must
        // be on a thread with a Looper, normally the main thread.
        sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showSingletonShort(Context context, int resId) {
        showSingletonShort(context, context.getString(resId));
    }
}
