/*
 * Connects the four views of one honor row layout to the holder's fields and later releases them.
 * The constructor finds each view by id and casts it to the field's type. A missing or wrongly
 * typed view fails right there. unbind nulls the same four fields and clears the target first, so
 * a second unbind throws instead of running twice.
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

public class QualificationHonorAdapter$MyHolder_ViewBinding implements Unbinder {
  private QualificationHonorAdapter.MyHolder target;

  @UiThread
  public QualificationHonorAdapter$MyHolder_ViewBinding(QualificationHonorAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationHonorAdapter.MyHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.ivUpdate = null;
    target.ivDelete = null;
  }
}
