/*
 * Connects SourceCenterMainActivity's annotated fields to the views with matching ids and sends
 * clicks on four of them to onViewClicked. The constructor looks up each view under a root view
 * and stores it into the activity's field, keeping its own reference to every clickable view.
 * unbind then nulls those fields and removes the click listeners, and it can only be called once
 * per binding.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.widget.CircleImageView;
import com.quatetix.source.widget.SimpleToolbar;

public class SourceCenterMainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private SourceCenterMainActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View ivCollectView;

  private View tvRightTitleView;

  private View llHomeView;

  private View llSettingView;

  @UiThread
  public SourceCenterMainActivity_ViewBinding(SourceCenterMainActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceCenterMainActivity_ViewBinding(final SourceCenterMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout change fails here rather than later with a null field.
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.resizableImageView = Utils.findRequiredViewAsType(source, R.id.resizableImageView, "field 'resizableImageView'", ImageView.class);
    target.stbTitle = Utils.findRequiredViewAsType(source, R.id.stb_title, "field 'stbTitle'", SimpleToolbar.class);
    // Clickable views are found once, then cast for the field and kept for unbinding, so a single
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // The debouncing listener drops a second click that arrives before it is re-enabled on the
    // main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tvAuthority'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The order matters: target is cleared first, so a second call throws instead of touching the
   * nulled fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SourceCenterMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFlow = null;
    target.resizableImageView = null;
    target.stbTitle = null;
    target.ivCollect = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAuthority = null;
    target.tvCollect = null;
    target.ivSource = null;
    target.tvSource = null;
    target.tvLeftTitle = null;
    target.tvMainTitle = null;
    target.tvRightTitle = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.llSource = null;
    target.ivSetting = null;
    target.tvSetting = null;
    target.llSetting = null;

    // Removing the listeners breaks the path from the views back to the activity that each
    // anonymous listener captured in target.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
