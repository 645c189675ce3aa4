/*
 * Drives one full-size video view that plays either the mixed stream or, in anchor mode, mic
 * number 0. Construction paints the parent black and passes the object to
 * ObjectReleaseBeforeInitManager.callInit. onInit then creates and starts the view, binds bus
 * events and registers for play-status changes, and onRelease undoes those three.
 * GameVideoEnableControlEventArgs arrive through the generated binder and switch video on or off,
 * while play status toggles keep-screen-on. mIsAnchorMode picks the video id, and its inverse is
 * written to VideoMixtureManager.
 */
package com.duowan.mobile.basemedia.watchlive.controller;

import android.graphics.Color;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.utils.PluginEntLiveUtil;
import com.duowan.mobile.basemedia.watchlive.VideoMixtureManager;
import com.duowan.mobile.basemedia.watchlive.event.GameVideoEnableControlEventArgs;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.releasemanager.ObjectReleaseBeforeInitManager;

import tv.athena.live.api.videoid.AbsVideoId;
import tv.athena.live.api.videoid.MicNoVideoId;
import tv.athena.live.api.videoid.MixVideoId;

public class GameVideoViewController extends EmptyEventCompat implements IVideoViewController,
    ObjectReleaseBeforeInitManager.ReleaseBeforeInitObject, VideoPlayStatusListener {

  private static final String TAG = "GameVideoViewController";

  private ViewGroup mVideoParent;
  private boolean mIsAnchorMode;
  private AudienceVideoView mAudienceVideoView;
  private EventBinder mEventBinder;

  /**
   * No view is created here. Methods that touch mAudienceVideoView rely on initVideoView, which
   * onInit calls, having run first.
   */
  public GameVideoViewController(ViewGroup mVideoParent) {
    this.mVideoParent = mVideoParent;
    mVideoParent.setBackgroundColor(Color.BLACK);
    ObjectReleaseBeforeInitManager.getInstance().callInit(this);
  }

  public void switchToAnchorMode() {
    // The guard makes repeated calls harmless; mIsAnchorMode goes back to false only through a new
    // initVideoView.
    if (mIsAnchorMode) {
      MLog.info(TAG, "switchToAnchorMode called, already anchor mode, do nothing");
      return;
    }
    MLog.info(TAG, "switchToAnchorMode called, game video controller switch to anchor mode");
    mIsAnchorMode = true;
    // The current stream is stopped before mixture is turned off and the view is restarted on mic
    // 0.
    mAudienceVideoView.stop();
    setVideoNeedMixture(false);
    innerStartVideo();
  }

  private void setVideoNeedMixture(boolean needMixture) {
    MLog.info(TAG, "setVideoNeedMixture called with: needMixture = [" + needMixture + "]");
    VideoMixtureManager.getInstance().setVideoNeedMixture(needMixture);
  }

  private void innerStartVideo() {
    MLog.info(TAG, "innerStartVideo called, mIsAnchorMode: %b", mIsAnchorMode);
    // true gives MicNoVideoId(0) and false gives MixVideoId; the cast gives the conditional a
    // common type.
    mAudienceVideoView.start(mIsAnchorMode ? new MicNoVideoId(0) : (AbsVideoId) new MixVideoId());
  }

  @BusEvent(sync = true)
  public void onVideoEnableControl(GameVideoEnableControlEventArgs eventArgs) {
    MLog.info(TAG, "onVideoEnableControl, enable:%b, reason:%s", eventArgs.isEnable(),
        eventArgs.getReason());
    // Bus events go through the same path as direct setVideoEnable calls.
    setVideoEnable(eventArgs.isEnable());
  }

  @Override
  public void initVideoView() {
    MLog.info(TAG, "initVideoView() called");
    // 加个免空判断，防止当前房间中有我开麦的时候未在acore下，导致空指针
    mIsAnchorMode =  PluginEntLiveUtil.getPluginACore() != null && ChannelApi.Factory.get().isOpenMic();
    // Mixture is the inverse of anchor mode: with ACore present and an open mic, anchor mode is
    // true and mixture false.
    setVideoNeedMixture(!mIsAnchorMode);
    mAudienceVideoView = new AudienceVideoView(mVideoParent.getContext());
    mAudienceVideoView.setScaleMode(VideoScaleMode.ASPECT_FIT);
    // The view fills the parent in both directions, and ASPECT_FIT is its scale mode.
    mVideoParent.addView(mAudienceVideoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    innerStartVideo();
  }

  @Override
  public void removeVideoView() {
    MLog.info(TAG, "removeVideoView() called");
    mVideoParent.removeView(mAudienceVideoView);
    mAudienceVideoView.release();
  }

  @Override
  public void startVideo() {
    MLog.info(TAG, "startVideo() called");
    innerStartVideo();
  }

  @Override
  public void switchOrientation(int currentOrientation) {
    MLog.info(TAG, "switchOrientation() called with: orientation = [" + currentOrientation + "]");
  }

  @Override
  public void setVideoEnable(boolean enable) {
    MLog.info(TAG, "setVideoEnable() called with: enable = [" + enable + "]");
    mAudienceVideoView.setVideoEnable(enable);
  }

  @Override
  public void onStop() {
    MLog.info(TAG, "onStop");
    // Unlike the other controllers, the matching onResume here does not consult
    // AudienceVideoEnableManager.
    setVideoEnable(false);
  }

  @Override
  public void onResume() {
    MLog.info(TAG, "onResume");
    // 轻游戏 不做切后台切前台的管控，始终打开
    setVideoEnable(true);
  }

  @Override
  public void release() {
    MLog.info(TAG, "release");
    ObjectReleaseBeforeInitManager.getInstance().callRelease(this);
  }

  @Override
  public void onInit() {
    MLog.info(TAG, "onInit() called");
    // The view is created before the bus is bound, since an enable event calls straight into
    // mAudienceVideoView.
    initVideoView();
    onEventBind();
    VideoPlayStatusEventHandler.getInstance().addVideoPlayStatusListener(this);
  }

  @Override
  public void onRelease() {
    MLog.info(TAG, "onRelease() called");
    // Bus and play-status listeners are removed first, then the view is released.
    onEventUnBind();
    VideoPlayStatusEventHandler.getInstance().removeVideoPlayStatusListener(this);
    mAudienceVideoView.release();
  }

  @Override
  public String getType() {
    return "AUDIENCE_VIDEO";
  }

  @Override
  public void onPlayStatusChanged(VideoPlayInfo playInfo, VideoPlayStatus videoPlayStatus) {
    // A null status is logged and ignored.
    if (videoPlayStatus == null) {
      MLog.error(TAG, "onPlayStatusChanged: null videoPlayStatus");
      return;
    }
    MLog.info(TAG, "onPlayStatusChanged: videoPlayStatus:%s", videoPlayStatus);
    switch (videoPlayStatus) {
      // PLAYING keeps the screen on and STOP lets it turn off; any other status leaves the flag as
      // it was.
      case PLAYING:
        mAudienceVideoView.setKeepScreenOn(true);
        break;
      case STOP:
        mAudienceVideoView.setKeepScreenOn(false);
        break;
      default:
    }
  }

  @Override
  public void onEventBind() {
    super.onEventBind();
    // The binder is created once and reused across bind and unbind cycles.
    if (mEventBinder == null) {
      mEventBinder = new GameVideoViewController$$EventBinder();
    }
    mEventBinder.bindEvent(this);
  }

  @Override
  public void onEventUnBind() {
    super.onEventUnBind();
    // Unbinding before any bind is skipped because no binder exists yet.
    if (mEventBinder != null) {
      mEventBinder.unBindEvent();
    }
  }
}
