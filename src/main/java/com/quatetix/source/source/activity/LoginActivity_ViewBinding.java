/*
 * Connects LoginActivity's annotated fields to views in the window content. A tap on the login
 * button goes to onViewClicked through a debouncing listener. Unlike the toolbar bindings, it has
 * no parent binding to unbind.
 */
package com.quatetix.source.source.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View btLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.tvUpper = Utils.findRequiredViewAsType(source, R.id.tv_upper, "field 'tvUpper'", CheckBox.class);
        // The button is found once and kept in btLoginView so unbind can remove its listener
        // later.
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops stale views from being used after unbind.
        target.tvUpper = null;
        target.btLogin = null;
        target.etNumber = null;
        target.etPassword = null;

        btLoginView.setOnClickListener(null);
        btLoginView = null;

    }
}
