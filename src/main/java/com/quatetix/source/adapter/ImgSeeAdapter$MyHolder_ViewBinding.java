/*
 * Connects an ImgSeeAdapter.MyHolder to its item layout: the constructor finds R.id.iv_image as an
 * ImageView and stores it in ivImage, and unbind clears that field.
 */
package com.quatetix.source.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class ImgSeeAdapter$MyHolder_ViewBinding implements Unbinder {
  private ImgSeeAdapter.MyHolder target;

  @UiThread
  public ImgSeeAdapter$MyHolder_ViewBinding(ImgSeeAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgSeeAdapter.MyHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws here rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
