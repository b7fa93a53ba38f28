/*
 * Connects AddBatchActivity's annotated fields to views found under a root view and sends
 * confirm-button clicks through a debouncing listener to onViewClicked. unbind reverses this in
 * order: it clears the target, nulls the view fields, detaches the listener and then calls the
 * parent binding's unbind.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class AddBatchActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private AddBatchActivity target;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  private View view2131296295;

  @UiThread
  public AddBatchActivity_ViewBinding(AddBatchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBatchActivity_ViewBinding(final AddBatchActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Lookup fails with an error naming the field when the id is missing or the view has another
    // type.
    target.etBatchNo = Utils.findRequiredViewAsType(source, R.id.et_batchNo, "field 'etBatchNo'", EditText.class);
    target.etBatchTitle = Utils.findRequiredViewAsType(source, R.id.et_batchTitle, "field 'etBatchTitle'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ap_confirm, "field 'apConfirm' and method 'onViewClicked'");
    target.apConfirm = Utils.castView(view, R.id.ap_confirm, "field 'apConfirm'", AppCompatButton.class);
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBatchActivity target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBatchNo = null;
    target.etBatchTitle = null;
    target.apConfirm = null;

    view2131296295.setOnClickListener(null);
    view2131296295 = null;

    super.unbind();
  }
}
