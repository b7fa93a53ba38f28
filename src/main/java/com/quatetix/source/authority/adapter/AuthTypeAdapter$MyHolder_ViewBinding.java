/*
 * Connects an AuthTypeAdapter.MyHolder to its item layout: the constructor finds R.id.tv_process
 * as a TextView and stores it in tvProcess, and unbind clears that field.
 */
package com.quatetix.source.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class AuthTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private AuthTypeAdapter.MyHolder target;

  @UiThread
  public AuthTypeAdapter$MyHolder_ViewBinding(AuthTypeAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTypeAdapter.MyHolder target = this.target;
    // Nulling target before the field means a second unbind throws here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProcess = null;
  }
}
