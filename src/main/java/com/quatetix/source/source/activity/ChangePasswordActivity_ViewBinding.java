/*
 * Connects ChangePasswordActivity's annotated fields to views in its layout. It also routes taps
 * on the submit view to onViewClicked through a debouncing listener. unbind undoes both and then
 * clears the base toolbar bindings.
 */
package com.quatetix.source.source.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
    private ChangePasswordActivity target;

    private View tvRegisterView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        // The base binding receives only the context, while this class looks up its own views in
        // source.
        super(target, source.getContext());

        this.target = target;

        View view;
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etNewpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'etNewpassword'", EditText.class);
        // A missing or wrongly typed view makes these lookups throw, and the message names the
        // field.
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.etNewpassword = null;
        target.tvRegister = null;

        // Removing the listener stops the old view from keeping the activity reachable.
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;

        super.unbind();
    }
}
