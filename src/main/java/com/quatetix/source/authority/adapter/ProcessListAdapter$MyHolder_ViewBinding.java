/*
 * Binds tvProcess for a ProcessListAdapter row holder and nulls it in unbind, and a second unbind
 * call throws.
 */
package com.quatetix.source.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class ProcessListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProcessListAdapter.MyHolder target;

  @UiThread
  public ProcessListAdapter$MyHolder_ViewBinding(ProcessListAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if source has no tv_process view or that view is not a TextView.
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProcess = null;
  }
}
