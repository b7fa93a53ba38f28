/*
 * Shows and hides a loading dialog in response to messages, so any thread can control it by
 * sending the message codes below to this handler. The dialog is created lazily on show and
 * forgotten on dismiss, so at most one is on screen at a time. A cancelable dialog reports a user
 * cancellation to the listener passed at construction.
 */
package com.quatetix.source.util.netutil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatetix.source.util.netutil.listener.ProgressCancelListener;

/**
 * 在主线程显示（消息1）/关闭（消息2）加载进度框；可取消时，取消会通知 ProgressCancelListener
 */
public class ProgressDialogHandler extends Handler {

    /**
     * Package-private, so only classes in this package can build the messages that drive the
     * dialog.
     */
    static final int SHOW_PROGRESS_DIALOG = 1;
    static final int DISMISS_PROGRESS_DIALOG = 2;

    /**
     * Null whenever no dialog is showing; both show and dismiss check this field.
     */
    private ProgressDialog pd;
    private Context context;
    private String message;
    private boolean cancelable;
    private ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener) {
        // Defaults to a dialog that cannot be cancelled and has no message text.
        this(context, mProgressCancelListener, false);
    }

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        this(context, mProgressCancelListener, null, cancelable);
    }

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, String message, boolean cancelable) {
        // Bound to the main looper, so handleMessage and every dialog call run on the UI thread,
        // whichever thread sends the message.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.message = message;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        // A show while a dialog is already visible does nothing, so repeated show messages never
        // stack dialogs.
        if (pd == null) {
            pd = new ProgressDialog(context);
            if (message != null) {
                pd.setMessage(message);
            }
            pd.setCancelable(cancelable);
            if (cancelable) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Runs only when the user cancels, for example with the back key; a normal
                        // dismiss through the dismiss message does not call it.
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            pd.dismiss();
            // Clearing the reference lets the next show build a fresh dialog with the same
            // settings.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
