/*
 * Connects a SelectedAuthAdapter.MyHolder to its item layout: the constructor finds R.id.tv_tag as
 * a TextView and stores it in tvTag, and unbind releases that field again.
 */
package com.quatetix.source.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class SelectedAuthAdapter$MyHolder_ViewBinding implements Unbinder {
  private SelectedAuthAdapter.MyHolder target;

  @UiThread
  public SelectedAuthAdapter$MyHolder_ViewBinding(SelectedAuthAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAuthAdapter.MyHolder target = this.target;
    // target is nulled first, so calling unbind twice on one binding throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
