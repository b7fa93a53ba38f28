/*
 * Binds BatchManagementActivity's views for ButterKnife. The constructor looks up each required
 * view by id, writes it into the activity's field, and sends clicks on the two tab views to
 * onViewClicked. unbind clears those fields and listeners and then lets the base binding clear the
 * toolbar.
 */
package com.quatetix.source.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class BatchManagementActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private BatchManagementActivity target;

  /**
   * The two tab views are kept here so that unbind can still remove their click listeners after
   * the target's fields have been nulled.
   */
  private View viewInUse;

  private View viewFinished;

  @UiThread
  public BatchManagementActivity_ViewBinding(BatchManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchManagementActivity_ViewBinding(final BatchManagementActivity target, View source) {
    // The base binding binds the inherited toolbar views first.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_in_use, "field 'tvInUse' and method 'onViewClicked'");
    target.tvInUse = Utils.castView(view, R.id.tv_in_use, "field 'tvInUse'", TextView.class);
    viewInUse = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not reload the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onViewClicked'");
    target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    viewFinished = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatchManagementActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInUse = null;
    target.tvFinished = null;
    target.rvBatch = null;

    viewInUse.setOnClickListener(null);
    viewInUse = null;
    viewFinished.setOnClickListener(null);
    viewFinished = null;

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
