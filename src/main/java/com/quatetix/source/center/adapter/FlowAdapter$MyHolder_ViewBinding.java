/*
 * Looks up the five views of a FlowAdapter.MyHolder by id when built, and nulls them on unbind.
 * The dots and lines are taken as plain View, while only the label is type-checked as a TextView.
 * Unbind clears target first, so a repeated unbind throws instead of running twice.
 */
package com.quatetix.source.center.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class FlowAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlowAdapter.MyHolder target;

  @UiThread
  public FlowAdapter$MyHolder_ViewBinding(FlowAdapter.MyHolder target, View source) {
    this.target = target;

    // Each id must exist in the inflated item layout, or construction fails here.
    target.topDot = Utils.findRequiredView(source, R.id.top_dot, "field 'topDot'");
    target.bottomDot = Utils.findRequiredView(source, R.id.bottom_dot, "field 'bottomDot'");
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topDot = null;
    target.bottomDot = null;
    target.tvFlow = null;
    target.lineLeft = null;
    target.lineRight = null;
  }
}
