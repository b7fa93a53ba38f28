/*
 * Provides an RxJava Observer base class that wraps one request with a connectivity check, an
 * optional progress dialog and a uniform error message. On subscription it checks the network: if
 * it is offline, it disposes the request and reports an error, and otherwise it may show the
 * dialog. Results go to onSuccess. Both error and completion dismiss the dialog and call onFinish,
 * and cancelling the dialog disposes the stored subscription. Subclasses implement onSuccess,
 * onError(String) and onFinish.
 */
package com.quatetix.source.util.netutil;

import android.content.Context;

import com.quatetix.source.util.NetworkUtils;
import com.quatetix.source.util.ToastUtils;
import com.quatetix.source.util.netutil.listener.ProgressCancelListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 自定义观察者
 * 1.首先检查网络是否异常
 * 2.网络可用时显示进度条
 * 3.统一处理错误信息
 */
public abstract class SubscriberObserver<T> implements Observer<T>, ProgressCancelListener {

    /**
     * Set in onSubscribe; onCancelProgress reads it.
     */
    private Disposable mDisposable;
    private Context mContext;
    private ProgressDialogHandler mProgressDialogHandler;//加载进度条
    private boolean isShowDialog;

    /**
     * isShowDialog stays false here, so showProgressDialog never shows a dialog for this
     * constructor.
     */
    public SubscriberObserver(Context context) {
        this.mContext = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this);
    }

    public SubscriberObserver(Context context, boolean isShowDialog) {
        this.mContext = context;
        this.isShowDialog = isShowDialog;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, isShowDialog);
    }

    /**
     * Always shows a dialog with the given message.
     */
    public SubscriberObserver(Context context, String msg) {
        this.mContext = context;
        this.isShowDialog = true;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, msg, isShowDialog);
    }


    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        //检查网络
        if (!isNetWorking(mContext)) {
            // Disposing stops the request, so no onError(Throwable) call follows. The subclass
            // gets onError and then onFinish directly, and no dialog was ever shown.
            d.dispose();
            onError("网络不可用");
            onFinish();
        } else {
            showProgressDialog();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

        dismissProgressDialog();
        // In this path onFinish runs before the subclass's onError(String), which is the reverse
        // of the offline path in onSubscribe.
        onFinish();

        // The network is checked again first, so any failure while offline is reported as
        // network-unavailable whatever the exception type.
        if (!isNetWorking(mContext)) {
            onError("网络不可用");
        } else if (e instanceof SocketTimeoutException) {
            onError("服务器响应超时");
        } else if (e instanceof ConnectException) {
            onError("服务器请求超时");
        } else if (e instanceof HttpException) {
            // Retrofit raises HttpException for a response with a non-2xx status code.
            onError("服务器异常");
        } else {
            onError("未知异常：" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        onFinish();

    }

    /**
     * dialog被取消的监听回调
     */
    @Override
    public void onCancelProgress() {
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);

    public abstract void onFinish();


    /**
     * 显示加载ProgressDialog（消息1：显示）
     */
    private void showProgressDialog() {
        if (mProgressDialogHandler != null && isShowDialog) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * 取消正在显示ProgressDialog（消息2：关闭）
     */
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the handler makes later dismiss and show calls do nothing, so a dialog is
            // shown at most once per observer.
            mProgressDialogHandler = null;
        }
    }

    /**
     * 检查网络状态
     */
    public static boolean isNetWorking(Context context) {
        // When the network is unavailable, it also shows a toast as a side effect. The toast is
        // wrapped in a try block so that a failure to show it does not change the result.
        boolean isNetAvailable = NetworkUtils.isAvailable(context);

        if (!isNetAvailable) {
            try {
                ToastUtils.showSingletonShort(context, "当前设备网络异常，请检查后再重试！");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return isNetAvailable;
    }

}
