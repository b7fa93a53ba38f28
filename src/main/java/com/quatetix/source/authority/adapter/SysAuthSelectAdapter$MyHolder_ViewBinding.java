/*
 * Looks up the tv_tag view in a row and stores it in a SysAuthSelectAdapter.MyHolder's tvTag
 * field; unbind later clears that field and this object's link to the holder.
 */
package com.quatetix.source.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class SysAuthSelectAdapter$MyHolder_ViewBinding implements Unbinder {
  private SysAuthSelectAdapter.MyHolder target;

  @UiThread
  public SysAuthSelectAdapter$MyHolder_ViewBinding(SysAuthSelectAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysAuthSelectAdapter.MyHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
