/*
 * Binds the five views of a FlowRecoredAdapter.MyHolder by id when built, and clears them on
 * unbind. The title is looked up as an EditText and the image list as a RecyclerView. The item
 * layout's views must be of those types, or the lookup fails at construction. A second unbind
 * throws, because the first one sets target to null before clearing the fields.
 */
package com.quatetix.source.center.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;

public class FlowRecoredAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlowRecoredAdapter.MyHolder target;

  @UiThread
  public FlowRecoredAdapter$MyHolder_ViewBinding(FlowRecoredAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
    target.tvDescrip = Utils.findRequiredViewAsType(source, R.id.tv_descrip, "field 'tvDescrip'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvOpratPerson = Utils.findRequiredViewAsType(source, R.id.tv_oprat_person, "field 'tvOpratPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowRecoredAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescrip = null;
    target.rvImg = null;
    target.tvOpratPerson = null;
    target.tvTime = null;
  }
}
