/*
 * Connects an AddFlowRecoredActivity to its layout on top of the toolbar binding. It stores the
 * picture grid and the four text fields in the activity and routes taps on the add button to
 * onViewClicked. unbind clears those fields, removes the button listener, and then lets the parent
 * binding release its part.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class AddFlowRecoredActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private AddFlowRecoredActivity target;

  /**
   * Kept so that unbind can later remove the click listener from the same button.
   */
  private View viewAddFlow;

  @UiThread
  public AddFlowRecoredActivity_ViewBinding(AddFlowRecoredActivity target) {
    // When no view is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFlowRecoredActivity_ViewBinding(final AddFlowRecoredActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescrip = Utils.findRequiredViewAsType(source, R.id.et_descrip, "field 'etDescrip'", EditText.class);
    target.etOptPerson = Utils.findRequiredViewAsType(source, R.id.et_opt_person, "field 'etOptPerson'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add_flow, "method 'onViewClicked'");
    viewAddFlow = view;
    // Taps pass through ButterKnife's debouncing listener, which drops near-simultaneous repeats.
    // They then reach onViewClicked with the button as the view, which matches its switch on
    // R.id.bt_add_flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFlowRecoredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddImg = null;
    target.etTitle = null;
    target.etDescrip = null;
    target.etOptPerson = null;
    target.etRemark = null;

    viewAddFlow.setOnClickListener(null);
    viewAddFlow = null;

    super.unbind();
  }
}
