/*
 * Binds BatchSelectActivity's rvBatch field to the R.id.rv_batch RecyclerView inside the given
 * root view, and clears it again on unbind; the toolbar views are handled by the superclass
 * binding.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class BatchSelectActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private BatchSelectActivity target;

  @UiThread
  public BatchSelectActivity_ViewBinding(BatchSelectActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content
    // layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchSelectActivity_ViewBinding(BatchSelectActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatchSelectActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBatch = null;

    super.unbind();
  }
}
