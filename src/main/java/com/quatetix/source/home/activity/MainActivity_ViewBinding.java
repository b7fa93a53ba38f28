/*
 * Wires MainActivity's views and tile clicks for ButterKnife: the constructor finds each view by
 * id under a root view, casts it and stores it in the matching activity field. The six menu tiles
 * are also kept in private fields and get listeners that forward taps to onViewClicked. unbind
 * nulls every field and listener and may run only once.
 */
package com.quatetix.source.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Kept so unbind can detach its click listener; the five tile fields below serve the same
   * purpose.
   */
  private View viewEnterpriseInformation;

  private View viewResourceCenter;

  private View viewJurisdiction;

  private View viewCommodityManagement;

  private View viewSetting;

  private View viewBatchManagement;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable tile before it is cast and stored.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.stToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'stToolbar'", SimpleToolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Clickable tiles are fetched as plain views first so the same object can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_enterprise_information, "field 'llEnterpriseInformation' and method 'onViewClicked'");
    target.llEnterpriseInformation = Utils.castView(view, R.id.ll_enterprise_information, "field 'llEnterpriseInformation'", LinearLayout.class);
    viewEnterpriseInformation = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resource_center, "field 'llResourceCenter' and method 'onViewClicked'");
    target.llResourceCenter = Utils.castView(view, R.id.ll_resource_center, "field 'llResourceCenter'", LinearLayout.class);
    viewResourceCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jurisdiction, "field 'llJurisdiction' and method 'onViewClicked'");
    target.llJurisdiction = Utils.castView(view, R.id.ll_jurisdiction, "field 'llJurisdiction'", LinearLayout.class);
    viewJurisdiction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    // view3 and view4 are plain View fields, so no cast is needed.
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'cvImage'", CircleImageView.class);
    target.tvJurisdictionName = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction_name, "field 'tvJurisdictionName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commodity_management, "field 'llCommodityManagement' and method 'onViewClicked'");
    target.llCommodityManagement = Utils.castView(view, R.id.ll_commodity_management, "field 'llCommodityManagement'", LinearLayout.class);
    viewCommodityManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_batch_management, "field 'llBatchManagement' and method 'onViewClicked'");
    target.llBatchManagement = Utils.castView(view, R.id.ll_batch_management, "field 'llBatchManagement'", LinearLayout.class);
    viewBatchManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id ll_circleIndicator fills the circleIndicator field, where refreshUI adds the
    // banner dots.
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.ll_circleIndicator, "field 'circleIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvLeftTitle = null;
    target.tvMainTitle = null;
    target.tvRightTitle = null;
    target.stToolbar = null;
    target.banner = null;
    target.linearLayout = null;
    target.llEnterpriseInformation = null;
    target.llResourceCenter = null;
    target.llJurisdiction = null;
    target.imageView = null;
    target.linearLayout3 = null;
    target.view3 = null;
    target.linearLayout2 = null;
    target.view4 = null;
    target.cvImage = null;
    target.tvJurisdictionName = null;
    target.tvName = null;
    target.llCommodityManagement = null;
    target.llSetting = null;
    target.llBatchManagement = null;
    target.circleIndicator = null;

    // Listeners are removed before the references are dropped, so taps after unbind no longer
    // reach the activity.
    viewEnterpriseInformation.setOnClickListener(null);
    viewEnterpriseInformation = null;
    viewResourceCenter.setOnClickListener(null);
    viewResourceCenter = null;
    viewJurisdiction.setOnClickListener(null);
    viewJurisdiction = null;
    viewCommodityManagement.setOnClickListener(null);
    viewCommodityManagement = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewBatchManagement.setOnClickListener(null);
    viewBatchManagement = null;
  }
}
