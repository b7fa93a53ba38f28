/*
 * Fills BaseToolbarActivity.white from the white color resource. Every constructor ends in the
 * Context one, which resolves the color through ContextCompat. The activity constructor passes the
 * activity itself as the context, and the View constructor passes the view's context. unbind has
 * nothing to clear because only an int is set.
 */
package com.quatetix.source.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.quatetix.source.R;

public class BaseToolbarActivity_ViewBinding implements Unbinder {
    @UiThread
    public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
        this(target, target);
    }

    @Deprecated
    @UiThread
    public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, Context context) {
        target.white = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
