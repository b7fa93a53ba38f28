/*
 * Connects AddFlowActivity's annotated fields to views found under a root view, and routes clicks
 * on the batch row and the submit button through debouncing listeners to the activity's single
 * onViewClicked, which tells them apart by id. unbind reverses the work: it clears the target,
 * nulls every view field, detaches both listeners and only then calls the parent binding's unbind.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class AddFlowActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private AddFlowActivity target;

  /**
   * Batch-selection row, kept only so unbind can remove its click listener.
   */
  private View view2131296526;

  /**
   * Submit button, kept only so unbind can remove its click listener.
   */
  private View view2131296311;

  @UiThread
  public AddFlowActivity_ViewBinding(AddFlowActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFlowActivity_ViewBinding(final AddFlowActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pre_batch, "field 'llPreBatch' and method 'onViewClicked'");
    target.llPreBatch = Utils.castView(view, R.id.ll_pre_batch, "field 'llPreBatch'", LinearLayout.class);
    view2131296526 = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a quick double tap does not open the selection screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPreBatch = Utils.findRequiredViewAsType(source, R.id.tv_pre_batch, "field 'tvPreBatch'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescrip = Utils.findRequiredViewAsType(source, R.id.et_descrip, "field 'etDescrip'", EditText.class);
    target.etOptPerson = Utils.findRequiredViewAsType(source, R.id.et_opt_person, "field 'etOptPerson'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add_flow, "field 'btAddFlow' and method 'onViewClicked'");
    target.btAddFlow = Utils.castView(view, R.id.bt_add_flow, "field 'btAddFlow'", AppCompatButton.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFlowActivity target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddImg = null;
    target.llPreBatch = null;
    target.tvPreBatch = null;
    target.etTitle = null;
    target.etDescrip = null;
    target.etOptPerson = null;
    target.etRemark = null;
    target.btAddFlow = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the activity through them.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    super.unbind();
  }
}
