/*
 * Binds the phone, code and confirmation views of RevampMobileActivity on top of the toolbar views
 * bound by the parent. Clicks on the tvNote button and the tvAffirm view are routed to the
 * activity's onViewClicked. The binding keeps its own references to these two clickable views.
 * That way unbind can detach their listeners before it releases the fields and calls the parent.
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

public class RevampMobileActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private RevampMobileActivity target;

  /**
   * These references are kept apart from the target's fields, so unbind can still remove the
   * listeners after those fields are nulled.
   */
  private View tvNoteView;

  private View tvAffirmView;

  @UiThread
  public RevampMobileActivity_ViewBinding(RevampMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevampMobileActivity_ViewBinding(final RevampMobileActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The view is looked up as a plain View first, so the same object can receive the listener;
    // castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.tv_Note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_Note, "field 'tvNote'", Button.class);
    tvNoteView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevampMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.tvNote = null;
    target.etPhone = null;
    target.tvAffirm = null;

    // Removing the listeners stops any click after unbind from reaching the released activity.
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;

    super.unbind();
  }
}
