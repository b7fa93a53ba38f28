/*
 * Binds PhotoViewActivity's pager and counter views, and layers that on the parent binding, which
 * fills the white color. The one-argument constructor searches the window's decor view. Each field
 * must exist under its id with the right type. unbind clears both view fields and then defers to
 * the parent.
 */
package com.quatetix.source.base;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatetix.source.R;

public class PhotoViewActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // The decor view is the root of the whole window, so both the toolbar frame and the content
    // container are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    // The parent constructor sets target.white from the source view's context before the views are
    // looked up.
    super(target, source.getContext());

    this.target = target;

    target.vpShow = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vpShow'", ViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpShow = null;
    target.tvNumber = null;

    super.unbind();
  }
}
