/*
 * Wires the dialog's four annotated view fields by id lookup in a source view, checking each found
 * view against its declared type. unbind nulls every bound field and drops the target, and calling
 * it a second time throws. The dialog binds against its inflated content view, not its window.
 */
package com.quatetix.source.widget.flowlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class CreateDialogEditSureCancel_ViewBinding implements Unbinder {
  private CreateDialogEditSureCancel target;

  @UiThread
  public CreateDialogEditSureCancel_ViewBinding(CreateDialogEditSureCancel target) {
    // This form looks in the window's decor view, which contains the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDialogEditSureCancel_ViewBinding(CreateDialogEditSureCancel target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view has a different type.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateDialogEditSureCancel target = this.target;
    // Clearing target before nulling the fields makes a repeated call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.tvCreate = null;
    target.linearLayout5 = null;
    target.ivImage = null;
  }
}
