/*
 * Wires the dialog's five annotated view fields by looking up their ids in a source view and
 * casting each to its declared type. unbind clears the target reference and nulls every field, and
 * it can run only once per binding object.
 */
package com.quatetix.source.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.contrarywind.view.WheelView;

public class RxThreeSelectDialog_ViewBinding implements Unbinder {
  private RxThreeSelectDialog target;

  @UiThread
  public RxThreeSelectDialog_ViewBinding(RxThreeSelectDialog target) {
    // The one-argument form searches the dialog window's decor view, so it finds the views only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RxThreeSelectDialog_ViewBinding(RxThreeSelectDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type; the quoted field name appears in that error.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv_1, "field 'wv1'", WheelView.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv_2, "field 'wv2'", WheelView.class);
    target.wv3 = Utils.findRequiredViewAsType(source, R.id.wv_3, "field 'wv3'", WheelView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RxThreeSelectDialog target = this.target;
    // A second unbind call throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv1 = null;
    target.wv2 = null;
    target.wv3 = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
