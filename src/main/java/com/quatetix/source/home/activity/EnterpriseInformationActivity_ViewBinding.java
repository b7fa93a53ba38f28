/*
 * Connects the views of EnterpriseInformationActivity's layout to its fields and routes clicks on
 * seven of them to onViewClicked. The constructor looks up every view by id under the given root
 * and fails at once if one is missing or has the wrong type. The views that get a click listener
 * are also kept in fields of this object. unbind later uses them to detach the listeners and null
 * the activity's fields, and it may run only once.
 */
package com.quatetix.source.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class EnterpriseInformationActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  /**
   * A non-null target means the bindings are live; unbind sets it to null, and its null check
   * relies on that.
   */
  private EnterpriseInformationActivity target;

  /**
   * These fields keep the seven clickable views, so unbind can remove their listeners without
   * searching for them again.
   */
  private View view2131296761;

  private View view2131296771;

  private View view2131296764;

  private View view2131296520;

  private View view2131296532;

  private View view2131296768;

  private View view2131296531;

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(EnterpriseInformationActivity target) {
    // Uses the activity's decor view as the root, so any view in the window's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(final EnterpriseInformationActivity target,
      View source) {
    // The base binding receives only the Context taken from the root view, not the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // is used only to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view2131296761 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has finished
    // being handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container takes no clicks, so it is looked up and cast in a single step and not stored
    // for unbind.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise_profile, "field 'tvEnterpriseProfile' and method 'onViewClicked'");
    target.tvEnterpriseProfile = Utils.castView(view, R.id.tv_enterprise_profile, "field 'tvEnterpriseProfile'", TextView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detection, "field 'tvDetection' and method 'onViewClicked'");
    target.tvDetection = Utils.castView(view, R.id.tv_detection, "field 'tvDetection'", TextView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and label inside each bottom-bar item are bound without listeners; only the
    // enclosing LinearLayout reacts to clicks.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_source, "field 'llSource' and method 'onViewClicked'");
    target.llSource = Utils.castView(view, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseInformationActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its view references.
    target.tvCenter = null;
    target.flContent = null;
    target.tvEnterpriseProfile = null;
    target.tvContactUs = null;
    target.tvDetection = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivSource = null;
    target.tvSource = null;
    target.llSource = null;
    target.ivSetting = null;
    target.tvSetting = null;
    target.llSetting = null;

    // Removing each listener cuts the link from the view back to target, which every anonymous
    // listener holds.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;

    // Runs after this class's own fields are cleared, so the base binding clears its fields last.
    super.unbind();
  }
}
