/*
 * Binds OperationRecoredActivity's record list, flow selector text and SmartRefreshLayout from the
 * root view, and sends selector taps to its onViewClicked through a debounced listener. unbind
 * undoes this before the superclass binding clears its own views.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationRecoredActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private OperationRecoredActivity target;

  /**
   * Held separately so the listener can still be detached after target.tvFlowSelect has been
   * cleared.
   */
  private View tvFlowSelectView;

  @UiThread
  public OperationRecoredActivity_ViewBinding(OperationRecoredActivity target) {
    // Searches the decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationRecoredActivity_ViewBinding(final OperationRecoredActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.rvRecored = Utils.findRequiredViewAsType(source, R.id.rv_recored, "field 'rvRecored'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_flow_select, "field 'tvFlowSelect' and method 'onViewClicked'");
    target.tvFlowSelect = Utils.castView(view, R.id.tv_flow_select, "field 'tvFlowSelect'", TextView.class);
    tvFlowSelectView = view;
    // Debouncing keeps a fast double tap from opening two flow pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The refresh layout is required too; a layout without R.id.refresh fails binding with an
    // exception naming 'refresh'.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OperationRecoredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.rvRecored = null;
    target.tvFlowSelect = null;
    target.refresh = null;

    tvFlowSelectView.setOnClickListener(null);
    tvFlowSelectView = null;

    super.unbind();
  }
}
