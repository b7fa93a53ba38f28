/*
 * Wires SettingActivity's layout to its fields and to its single click handler. The constructor
 * looks up each required view under a root view and stores some of them as fields on the activity.
 * It points six clickable views at onViewClicked, which tells them apart by the view it is passed.
 * The clicked views are also kept here so that unbind can detach their listeners. unbind reverses
 * all of this once and then lets the base binding clear its own part.
 */
package com.quatetix.source.source.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;
import com.quatetix.source.widget.CircleImageView;

public class SettingActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  /**
   * Non-null between construction and the first unbind; unbind uses null as the sign that bindings
   * are already cleared.
   */
  private SettingActivity target;

  private View viewHead;

  private View viewChangePassword;

  private View viewChangeMobile;

  private View viewLogout;

  private View viewHome;

  private View viewSource;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding runs first, so its own bindings are in place before this class binds any of
    // its views.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws if cv_head is missing from the layout; the description string is what the error
    // message names.
    view = Utils.findRequiredView(source, R.id.cv_head, "field 'cvHead' and method 'onViewClicked'");
    target.cvHead = Utils.castView(view, R.id.cv_head, "field 'cvHead'", CircleImageView.class);
    viewHead = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_mobile, "method 'onViewClicked'");
    viewChangeMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_source, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are plain field bindings with no listener, so unbind only nulls them.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the field references so the activity no longer points at views from a torn-down
    // layout.
    target.cvHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.ivSetting = null;
    target.tvSetting = null;

    // Removing each listener drops the anonymous listener objects, each of which holds the
    // activity.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewChangeMobile.setOnClickListener(null);
    viewChangeMobile = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewSource.setOnClickListener(null);
    viewSource = null;

    // Called last, so this subclass clears its own bindings before the base binding runs its
    // unbind.
    super.unbind();
  }
}
