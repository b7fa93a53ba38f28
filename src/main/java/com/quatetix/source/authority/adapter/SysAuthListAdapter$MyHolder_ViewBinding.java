/*
 * Looks up the tv_process view in a row and stores it in a SysAuthListAdapter.MyHolder's tvProcess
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

public class SysAuthListAdapter$MyHolder_ViewBinding implements Unbinder {
  private SysAuthListAdapter.MyHolder target;

  @UiThread
  public SysAuthListAdapter$MyHolder_ViewBinding(SysAuthListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysAuthListAdapter.MyHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProcess = null;
  }
}
