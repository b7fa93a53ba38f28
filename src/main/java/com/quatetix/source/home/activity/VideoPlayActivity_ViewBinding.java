/*
 * Binds the VideoView with id vv_video from the activity's layout into VideoPlayActivity.vvVideo,
 * while the parent binding handles the toolbar views it shares. The one-argument constructor
 * searches the window's decor view. unbind clears the field and then lets the parent release its
 * own views.
 */
package com.quatetix.source.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.vvVideo = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vvVideo'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Because target is set to null on the first call, a second unbind fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvVideo = null;

    super.unbind();
  }
}
