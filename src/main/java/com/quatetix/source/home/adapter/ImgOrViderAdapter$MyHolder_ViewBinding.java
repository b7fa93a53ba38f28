/*
 * Finds the image, video marker and delete views of one banner or video row by id and assigns them
 * to the holder. Binding throws at once when a view is missing or has another type. unbind
 * releases the three fields and throws if it is called a second time.
 */
package com.quatetix.source.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class ImgOrViderAdapter$MyHolder_ViewBinding implements Unbinder {
  private ImgOrViderAdapter.MyHolder target;

  @UiThread
  public ImgOrViderAdapter$MyHolder_ViewBinding(ImgOrViderAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgOrViderAdapter.MyHolder target = this.target;
    // Clearing target first marks the binding as used up, so the check above catches a repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvVideo = null;
    target.tvDelete = null;
  }
}
