/*
 * Binds the nine views of a person-authority row to the fields of PersonAuthAdapter.MyHolder, and
 * clears them again in unbind. Views are searched only under source. No listeners are set here,
 * because the holder sets its own while binding data.
 */
package com.quatetix.source.authority.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.widget.CircleImageView;

public class PersonAuthAdapter$MyHolder_ViewBinding implements Unbinder {
  private PersonAuthAdapter.MyHolder target;

  @UiThread
  public PersonAuthAdapter$MyHolder_ViewBinding(PersonAuthAdapter.MyHolder target, View source) {
    this.target = target;

    // ivHead is cast to CircleImageView, so any other view class at this id fails with an error
    // that names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    target.tvAccredit = Utils.findRequiredViewAsType(source, R.id.tv_accredit, "field 'tvAccredit'", TextView.class);
    target.tvCancelled = Utils.findRequiredViewAsType(source, R.id.tv_cancelled, "field 'tvCancelled'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAuthAdapter.MyHolder target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSlash = null;
    target.tvAuth = null;
    target.tvTime = null;
    target.tvNickname = null;
    target.tvExamine = null;
    target.tvAccredit = null;
    target.tvCancelled = null;
  }
}
