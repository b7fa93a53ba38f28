/*
 * Binds the commodity screen's search field, search icon and list, and routes taps on the icon to
 * onViewClicked. On unbind it undoes all of this, then lets the toolbar base binding release its
 * own views.
 */
package com.quatetix.source.authority;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class CommodityManagementActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private CommodityManagementActivity target;

  private View view2131296480;

  @UiThread
  public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target) {
    // When no root view is given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityManagementActivity_ViewBinding(final CommodityManagementActivity target,
      View source) {
    // The base binding is set up first, from the root view's context.
    super(target, source.getContext());

    this.target = target;

    target.etSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'etSeek'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_seek, "field 'ivSeek' and method 'onViewClicked'");
    target.ivSeek = Utils.castView(view, R.id.iv_seek, "field 'ivSeek'", ImageView.class);
    view2131296480 = view;
    // Butter Knife's debouncing listener drops a tap that comes too soon after another, so a quick
    // double tap sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSeek = null;
    target.ivSeek = null;
    target.rvRecyclerView = null;

    // The stored icon view lets its click listener be removed before the reference is dropped.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;

    // The base class is released last, after this class's own fields.
    super.unbind();
  }
}
