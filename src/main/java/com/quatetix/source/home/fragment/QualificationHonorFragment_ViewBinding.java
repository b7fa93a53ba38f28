/*
 * Finds the view with id recyclerView in the fragment's view and assigns it to
 * QualificationHonorFragment.recyclerView. Binding throws at once if the view is missing or is not
 * a RecyclerView. unbind nulls the field, and because it also clears its own target, calling it
 * twice throws.
 */
package com.quatetix.source.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class QualificationHonorFragment_ViewBinding implements Unbinder {
  private QualificationHonorFragment target;

  @UiThread
  public QualificationHonorFragment_ViewBinding(QualificationHonorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationHonorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
