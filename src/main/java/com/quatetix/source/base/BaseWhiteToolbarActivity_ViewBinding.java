/*
 * Fills BaseWhiteToolbarActivity.white from the white color resource. Both the activity
 * constructor and the View constructor pass a Context to the last constructor, which resolves the
 * color with ContextCompat. unbind is empty because only a primitive value is held, which leaves
 * no view references to release.
 */
package com.quatetix.source.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.quatetix.source.R;

public class BaseWhiteToolbarActivity_ViewBinding implements Unbinder {
  @UiThread
  public BaseWhiteToolbarActivity_ViewBinding(BaseWhiteToolbarActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public BaseWhiteToolbarActivity_ViewBinding(BaseWhiteToolbarActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseWhiteToolbarActivity_ViewBinding(BaseWhiteToolbarActivity target, Context context) {
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
