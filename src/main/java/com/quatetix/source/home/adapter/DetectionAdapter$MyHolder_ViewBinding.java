/*
 * Looks up the image, title, update and delete views of one quarantine-certificate row by id and
 * stores them in the holder's fields. Binding fails at once if any id is missing or has the wrong
 * view type. unbind nulls the four fields and may run only once.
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

public class DetectionAdapter$MyHolder_ViewBinding implements Unbinder {
  private DetectionAdapter.MyHolder target;

  @UiThread
  public DetectionAdapter$MyHolder_ViewBinding(DetectionAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionAdapter.MyHolder target = this.target;
    // Setting target to null first is what makes any later unbind call throw here rather than
    // reach a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.ivUpdate = null;
    target.ivDelete = null;
  }
}
