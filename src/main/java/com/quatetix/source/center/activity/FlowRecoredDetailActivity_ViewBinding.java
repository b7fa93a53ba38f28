/*
 * Finds the record list, remark and parent-batch views and the finish button for
 * FlowRecoredDetailActivity, and routes finish-button taps to its onViewClicked; unbind clears
 * those fields and the listener.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class FlowRecoredDetailActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private FlowRecoredDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after target.btFinish has been nulled.
   */
  private View btFinishView;

  @UiThread
  public FlowRecoredDetailActivity_ViewBinding(FlowRecoredDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowRecoredDetailActivity_ViewBinding(final FlowRecoredDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_recored, "field 'rvAddImg'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvParentBatch = Utils.findRequiredViewAsType(source, R.id.tv_parent_batch, "field 'tvParentBatch'", TextView.class);
    View view;
    // A missing view throws, and the description string names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", AppCompatButton.class);
    btFinishView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a quick double tap opens a single confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlowRecoredDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddImg = null;
    target.tvRemark = null;
    target.tvParentBatch = null;
    target.btFinish = null;

    btFinishView.setOnClickListener(null);
    btFinishView = null;

    super.unbind();
  }
}
