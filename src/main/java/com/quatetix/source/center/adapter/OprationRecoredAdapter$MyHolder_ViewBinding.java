/*
 * Connects the seven views of an OprationRecoredAdapter.MyHolder by id when built, and nulls each
 * of them on unbind. Four are type-checked as TextView and three as LinearLayout containers. Each
 * lookup fails at construction if the layout lacks the id or holds another type. The target is
 * cleared before the fields, so a second unbind throws rather than nulling an already released
 * holder.
 */
package com.quatetix.source.center.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class OprationRecoredAdapter$MyHolder_ViewBinding implements Unbinder {
  private OprationRecoredAdapter.MyHolder target;

  @UiThread
  public OprationRecoredAdapter$MyHolder_ViewBinding(OprationRecoredAdapter.MyHolder target,
      View source) {
    // Stored so unbind can reach the same holder; a null here marks the bindings as released.
    this.target = target;

    target.tvBatchName = Utils.findRequiredViewAsType(source, R.id.tv_batch_name, "field 'tvBatchName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llRecored = Utils.findRequiredViewAsType(source, R.id.ll_recored, "field 'llRecored'", LinearLayout.class);
    target.llSeeRecored = Utils.findRequiredViewAsType(source, R.id.ll_see_recored, "field 'llSeeRecored'", LinearLayout.class);
    target.llAddRecored = Utils.findRequiredViewAsType(source, R.id.ll_add_recored, "field 'llAddRecored'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OprationRecoredAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatchName = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.llRecored = null;
    target.llSeeRecored = null;
    target.llAddRecored = null;
  }
}
