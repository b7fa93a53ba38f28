/*
 * Connects the permission management screen's search box, list, add button and three bottom tabs
 * to the activity's fields. Clicks on five views go to the activity's single onViewClicked: the
 * add button, the search icon, and the home, source and setting tabs. Each clickable view is kept
 * in its own field so unbind can detach its listener, while the other views are only looked up and
 * cast. unbind clears the activity's fields and listeners, then lets the superclass release its
 * own bindings.
 */
package com.quatetix.source.authority.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class AuthManageActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private AuthManageActivity target;

  private View view2131296405;

  private View view2131296478;

  private View view2131296520;

  private View view2131296532;

  private View view2131296531;

  @UiThread
  public AuthManageActivity_ViewBinding(AuthManageActivity target) {
    // With no explicit root view given, all lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthManageActivity_ViewBinding(final AuthManageActivity target, View source) {
    // The superclass receives the activity and the root view's context before this class looks up
    // its own views.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to its field's type and stored for unbind. It
    // then gets a debouncing listener that hands the clicked view to onViewClicked, which switches
    // on the view's id.
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", Button.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step. A missing id or a wrong
    // type throws, naming the field.
    target.rvPersonAuthList = Utils.findRequiredViewAsType(source, R.id.rv_person_auth_list, "field 'rvPersonAuthList'", RecyclerView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_source, "field 'llSource' and method 'onViewClicked'");
    target.llSource = Utils.castView(view, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296478 = view;
    // The search icon's listener runs the same query as the initial load, reading etKey, which has
    // been bound just above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AuthManageActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.fabAdd = null;
    target.rvPersonAuthList = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivSource = null;
    target.tvSource = null;
    target.llSource = null;
    target.ivSetting = null;
    target.tvSetting = null;
    target.llSetting = null;
    target.etKey = null;
    target.ivSearch = null;

    // Removes each listener before dropping its stored view, since every listener holds a
    // reference to the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;

    // Superclass unbinding runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
