/*
 * Assigns each of ExamineActivity's eight @BindView fields from a root view, with Utils failing if
 * a view is missing or has the wrong type. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls the same eight fields and then lets the base binding clear its
 * own. No click listeners are attached here.
 */
package com.quatetix.source.authority.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;
import com.quatetix.source.widget.CustomRecyclerView;

public class ExamineActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private ExamineActivity target;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target, View source) {
    // The base binding receives the context, not the source view.
    super(target, source.getContext());

    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivCardJust = Utils.findRequiredViewAsType(source, R.id.iv_card_just, "field 'ivCardJust'", ImageView.class);
    target.ivCardAgainst = Utils.findRequiredViewAsType(source, R.id.iv_card_against, "field 'ivCardAgainst'", ImageView.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tv_ID_number, "field 'tvIDNumber'", TextView.class);
    target.rvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rvProcess'", RecyclerView.class);
    // Cast to CustomRecyclerView to match the field's declared type, while rvProcess only needs
    // RecyclerView.
    target.rvSysAuth = Utils.findRequiredViewAsType(source, R.id.rv_sys_auth, "field 'rvSysAuth'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivCardJust = null;
    target.ivCardAgainst = null;
    target.tvIDNumber = null;
    target.rvProcess = null;
    target.rvSysAuth = null;

    super.unbind();
  }
}
