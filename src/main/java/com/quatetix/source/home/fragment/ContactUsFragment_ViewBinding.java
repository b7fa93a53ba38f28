/*
 * Wires ContactUsFragment's views to its fields and clicks. The constructor finds the five input
 * and text views and the modify button by id and stores them in the fragment. It routes clicks on
 * the modify button and the area-select row to onViewClicked through debouncing listeners that
 * drop rapid repeat clicks. unbind nulls the fragment fields, removes both click listeners and
 * clears the target first, so a second call throws.
 */
package com.quatetix.source.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View tvModificationView;

  private View llAreaSelectView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
    // The modify button is both a field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_modification, "field 'tvModification' and method 'onViewClicked'");
    target.tvModification = Utils.castView(view, R.id.tv_modification, "field 'tvModification'", TextView.class);
    tvModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The area-select row only receives clicks and has no field in the fragment, so only this
    // binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.ll_area_select, "method 'onViewClicked'");
    llAreaSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvProvince = null;
    target.etAddress = null;
    target.etFax = null;
    target.etPostcode = null;
    target.tvModification = null;

    tvModificationView.setOnClickListener(null);
    tvModificationView = null;
    llAreaSelectView.setOnClickListener(null);
    llAreaSelectView = null;
  }
}
