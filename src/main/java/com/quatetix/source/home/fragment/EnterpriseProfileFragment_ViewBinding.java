/*
 * Wires an EnterpriseProfileFragment to its inflated layout. The constructor looks up seven
 * required views by id and stores them in the fragment's fields. It also gives the photo, video
 * and confirm views click listeners, each of which forwards to the fragment's onViewClicked.
 * unbind reverses this by nulling the fields and detaching those three listeners, and it may run
 * only once per binding.
 */
package com.quatetix.source.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class EnterpriseProfileFragment_ViewBinding implements Unbinder {
  private EnterpriseProfileFragment target;

  /**
   * Each of these three fields keeps a clickable view, so unbind can remove its listener after the
   * fragment's own fields are nulled.
   */
  private View view7f09010d;

  private View view7f09010b;

  private View view7f09003b;

  @UiThread
  public EnterpriseProfileFragment_ViewBinding(final EnterpriseProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout mismatch fails at bind time.
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.etEnterpriseSynopsis = Utils.findRequiredViewAsType(source, R.id.et_enterprise_synopsis, "field 'etEnterpriseSynopsis'", EditText.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    // The view is found first as a plain View because the same instance is cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_photograph, "field 'llPhotograph' and method 'onViewClicked'");
    target.llPhotograph = Utils.castView(view, R.id.ll_photograph, "field 'llPhotograph'", LinearLayout.class);
    view7f09010d = view;
    // All three clicks reach the same target method, which must tell them apart by v's id; the
    // debouncing base drops a repeat click posted before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ofVideo, "field 'llOfVideo' and method 'onViewClicked'");
    target.llOfVideo = Utils.castView(view, R.id.ll_ofVideo, "field 'llOfVideo'", LinearLayout.class);
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUpPicOrVideo = Utils.findRequiredViewAsType(source, R.id.ll_up_pic_or_video, "field 'llUpPicOrVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseProfileFragment target = this.target;
    // A second unbind throws here, before anything has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEnterpriseName = null;
    target.etEnterpriseSynopsis = null;
    target.rvRecyclerView = null;
    target.llPhotograph = null;
    target.llOfVideo = null;
    target.btSure = null;
    target.llUpPicOrVideo = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    view7f09010d.setOnClickListener(null);
    view7f09010d = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
  }
}
