/*
 * Connects the add-authorization screen's two lists and confirm button to the activity's fields
 * and forwards button clicks to its onViewClicked; unbind undoes all of it.
 */
package com.quatetix.source.authority.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class AddJurisdictionActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private AddJurisdictionActivity target;

  private View view2131296320;

  @UiThread
  public AddJurisdictionActivity_ViewBinding(AddJurisdictionActivity target) {
    // With no explicit root view given, all lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJurisdictionActivity_ViewBinding(final AddJurisdictionActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A lookup throws, naming the field, if no view has that id or the view has a different type.
    target.rvAuthData = Utils.findRequiredViewAsType(source, R.id.rv_auth_data, "field 'rvAuthData'", RecyclerView.class);
    target.rvSysData = Utils.findRequiredViewAsType(source, R.id.rv_sys_data, "field 'rvSysData'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    // The button is kept here so unbind can remove its listener later.
    view2131296320 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, so a quick double tap delivers one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddJurisdictionActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuthData = null;
    target.rvSysData = null;
    target.button = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;

    super.unbind();
  }
}
