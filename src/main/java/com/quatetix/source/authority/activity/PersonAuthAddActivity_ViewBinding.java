/*
 * Connects PersonAuthAddActivity's annotated fields to the views in its layout, and sends clicks
 * on four of those views to the activity's single onViewClicked handler. The constructor runs the
 * base toolbar binding first. It then finds each view by id, casts it to the field's type and
 * stores it on the activity. The four clickable views are also kept in this object so their
 * listeners can be removed later. unbind reverses this by nulling the activity fields, detaching
 * the listeners and then calling the base unbind, and it can succeed only once per binding.
 */
package com.quatetix.source.authority.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;
import com.quatetix.source.widget.CustomRecyclerView;

public class PersonAuthAddActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  /**
   * unbind sets this to null, and later calls use that null to tell that the bindings were already
   * cleared.
   */
  private PersonAuthAddActivity target;

  /**
   * The clickable views are held here as well as on the activity, so unbind can still detach their
   * listeners after the activity fields have been nulled.
   */
  private View tvSelectAuthView;

  private View btSureView;

  private View llIDcardFrontView;

  private View llIDcardTailView;

  @UiThread
  public PersonAuthAddActivity_ViewBinding(PersonAuthAddActivity target) {
    // The window's decor view is the search root, so ids are matched anywhere in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAuthAddActivity_ViewBinding(final PersonAuthAddActivity target, View source) {
    // The base toolbar binding gets only the context and runs before any of this class's lookups.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_select_auth, "field 'tvSelectAuth' and method 'onViewClicked'");
    target.tvSelectAuth = Utils.castView(view, R.id.tv_select_auth, "field 'tvSelectAuth'", TextView.class);
    tvSelectAuthView = view;
    // The debouncing listener drops repeat clicks that come in quick succession. All four
    // clickable views call the same onViewClicked, which gets the clicked view v so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", AppCompatButton.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_IDcard_front, "field 'llIDcardFront' and method 'onViewClicked'");
    target.llIDcardFront = Utils.castView(view, R.id.ll_IDcard_front, "field 'llIDcardFront'", LinearLayout.class);
    llIDcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_IDcard_tail, "field 'llIDcardTail' and method 'onViewClicked'");
    target.llIDcardTail = Utils.castView(view, R.id.ll_IDcard_tail, "field 'llIDcardTail'", LinearLayout.class);
    llIDcardTailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fields from here on have no listeners, so findRequiredViewAsType finds and casts each
    // one in a single step and this object keeps nothing extra for unbind.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIDNumber = Utils.findRequiredViewAsType(source, R.id.et_ID_number, "field 'etIDNumber'", EditText.class);
    target.ivCardJust = Utils.findRequiredViewAsType(source, R.id.iv_card_just, "field 'ivCardJust'", ImageView.class);
    target.ivCardAgainst = Utils.findRequiredViewAsType(source, R.id.iv_card_against, "field 'ivCardAgainst'", ImageView.class);
    target.rvAuthData = Utils.findRequiredViewAsType(source, R.id.rv_auth_data, "field 'rvAuthData'", RecyclerView.class);
    // The view is cast to CustomRecyclerView, so a view of another class at this id fails with an
    // error that names rvSysAuthData.
    target.rvSysAuthData = Utils.findRequiredViewAsType(source, R.id.rv_sys_auth_data, "field 'rvSysAuthData'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonAuthAddActivity target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAuth = null;
    target.btSure = null;
    target.llIDcardFront = null;
    target.llIDcardTail = null;
    target.etNumber = null;
    target.etName = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etPhone = null;
    target.etIDNumber = null;
    target.ivCardJust = null;
    target.ivCardAgainst = null;
    target.rvAuthData = null;
    target.rvSysAuthData = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view reference itself is released.
    tvSelectAuthView.setOnClickListener(null);
    tvSelectAuthView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    llIDcardFrontView.setOnClickListener(null);
    llIDcardFrontView = null;
    llIDcardTailView.setOnClickListener(null);
    llIDcardTailView = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
