/*
 * Wires a BatchListAdapter.MyHolder to its two text views by id when built, and detaches them
 * again on unbind. Each lookup fails at construction if the layout lacks the id or holds another
 * view type. Unbind nulls target before the fields, so a second call throws rather than running
 * twice.
 */
package com.quatetix.source.center.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class BatchListAdapter$MyHolder_ViewBinding implements Unbinder {
  private BatchListAdapter.MyHolder target;

  @UiThread
  public BatchListAdapter$MyHolder_ViewBinding(BatchListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
  }
}
