/*
 * Looks up SplashActivity's image, pager and dot container by id, stores them in its fields, and
 * clears them again in unbind. A lookup fails during construction if its view is missing or has
 * the wrong type, so the layout must contain all three ids.
 */
package com.quatetix.source.source.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mIvLaunch = Utils.findRequiredViewAsType(source, R.id.iv_launch, "field 'mIvLaunch'", ImageView.class);
    target.mVpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'mVpSplash'", ViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLaunch = null;
    target.mVpSplash = null;
    target.mLlDot = null;
  }
}
