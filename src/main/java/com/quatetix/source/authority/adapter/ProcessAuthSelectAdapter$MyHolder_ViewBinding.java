/*
 * Binds the single tag text view of a process selection row to ProcessAuthSelectAdapter.MyHolder,
 * and clears it in unbind, which can succeed only once.
 */
package com.quatetix.source.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class ProcessAuthSelectAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProcessAuthSelectAdapter.MyHolder target;

  @UiThread
  public ProcessAuthSelectAdapter$MyHolder_ViewBinding(ProcessAuthSelectAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Throws if source has no tv_tag view or that view is not a TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessAuthSelectAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
