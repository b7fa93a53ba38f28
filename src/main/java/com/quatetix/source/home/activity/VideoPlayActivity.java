/*
 * Plays one video in a VideoView under a toolbar that shows the given title. initData reads the
 * title and address from the passed bundle, and initView attaches playback controls and starts
 * playing. onDestroy stops playback before the activity goes away.
 */
package com.quatetix.source.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;

/**
 * 播放企业视频：标题取 "title"，地址取 "url"。
 */
public class VideoPlayActivity extends BaseWhiteToolbarActivity<BasePresenter> {
    @BindView(R.id.vv_video)
    VideoView vvVideo;
    private String title;
    private String url;

    @Override
    public BasePresenter attach() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = savedInstanceState.getString("title");
        url = savedInstanceState.getString("url");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle(title);
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        MediaController mediaController = new MediaController(this);
        // Anchoring the controller to the video view places the play, pause and seek controls over
        // it.
        mediaController.setAnchorView(vvVideo);
        vvVideo.setMediaController(mediaController);
        // url must be present here, because Uri.parse throws on null.
        vvVideo.setVideoURI(Uri.parse(url));
        vvVideo.start();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the base class tears the activity down.
        vvVideo.stopPlayback();
        super.onDestroy();
    }
}
