/*
 * Finds SelectAuthActivity's four annotated views by id after the base toolbar binding has run,
 * and assigns them to the activity's fields. unbind nulls those fields and then releases the base
 * binding. No listeners are attached, so this object keeps only the activity reference.
 */
package com.quatetix.source.authority.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class SelectAuthActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private SelectAuthActivity target;

  @UiThread
  public SelectAuthActivity_ViewBinding(SelectAuthActivity target) {
    // Searches the window's decor view, so any view in the activity window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAuthActivity_ViewBinding(SelectAuthActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested class.
    target.rvSelectedAuth = Utils.findRequiredViewAsType(source, R.id.rv_selected_auth, "field 'rvSelectedAuth'", RecyclerView.class);
    target.rvAuthType = Utils.findRequiredViewAsType(source, R.id.rv_auth_type, "field 'rvAuthType'", RecyclerView.class);
    target.rvAuthData = Utils.findRequiredViewAsType(source, R.id.rv_auth_data, "field 'rvAuthData'", RecyclerView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SelectAuthActivity target = this.target;
    // unbind works only once, because the first call nulls target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedAuth = null;
    target.rvAuthType = null;
    target.rvAuthData = null;
    target.button = null;

    super.unbind();
  }
}
