/*
 * Wires SmsVerificationActivity's views from its layout into its fields and sends clicks on
 * tv_affirm to onViewClicked. unbind undoes all of this. The constructor looks up four views and
 * fails at once if one is absent or has the wrong type. It keeps the clickable view so that unbind
 * can clear its listener later. unbind may run at most once, and it clears this class's own work
 * before handing off to the base binding's unbind.
 */
package com.quatetix.source.source.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class SmsVerificationActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private SmsVerificationActivity target;

  private View view2131296754;

  @UiThread
  public SmsVerificationActivity_ViewBinding(SmsVerificationActivity target) {
    // Binds against the window's decor view, so every id is searched for in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsVerificationActivity_ViewBinding(final SmsVerificationActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The tv_Note view is cast to Button, even though the field is named tvNote.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_Note, "field 'tvNote'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    // Kept in a field so unbind can detach the click listener from this same view.
    view2131296754 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  public void unbind() {
    SmsVerificationActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
    target.tvAffirm = null;
    target.etPhone = null;
    target.etCode = null;

    view2131296754.setOnClickListener(null);
    view2131296754 = null;

    // The base unbind runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
