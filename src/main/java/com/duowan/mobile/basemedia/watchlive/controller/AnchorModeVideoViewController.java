/*
 * Plays two mic streams in one parent view, with video mixture switched off. The constructor
 * stores the parent and two AudienceVideoView instances. initVideoView then turns mixture off in
 * VideoMixtureManager, adds both views and starts them on mic numbers 0 and 1. Only after that is
 * a NonMixVideoLayoutController built over the same two views to handle orientation. Lifecycle
 * calls go to both views alike. release only passes the object to ObjectReleaseBeforeInitManager,
 * and the actual teardown is in onRelease.
 */
package com.duowan.mobile.basemedia.watchlive.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.watchlive.VideoMixtureManager;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.NonMixVideoLayoutController;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.releasemanager.ObjectReleaseBeforeInitManager;

import java.util.List;

import tv.athena.live.api.videoid.MicNoVideoId;

public class AnchorModeVideoViewController implements IVideoViewController, ObjectReleaseBeforeInitManager.ReleaseBeforeInitObject {
    private static final String TAG = "AnchorModeVideoViewController";

    private Context mContext;
    private ViewGroup mVideoParent;

    private AudienceVideoView mFirstMicVideoView;
    private AudienceVideoView mSecondMicVideoView;

    private NonMixVideoLayoutController mNonMixVideoLayoutController;

    /**
     * Both views are built from the parent's Context, so videoParent must be non-null before
     * anything else runs.
     */
    public AnchorModeVideoViewController(ViewGroup videoParent, int orientation, List<AbsVideoLayoutParser> parsers) {
        this(videoParent, new AudienceVideoView(videoParent.getContext()), new AudienceVideoView(videoParent.getContext()), orientation, parsers);
    }

    public AnchorModeVideoViewController(ViewGroup videoParent, AudienceVideoView firstMicVideoView, AudienceVideoView secondMicVideoView, int orientation, List<AbsVideoLayoutParser> parsers) {
        MLog.info(TAG, "AnchorModeVideoViewController constructor");
        mVideoParent = videoParent;
        mFirstMicVideoView = firstMicVideoView;
        mSecondMicVideoView = secondMicVideoView;

        mContext = videoParent.getContext();

        // The overlay flag is cleared on both views before initVideoView adds them to the parent.
        mFirstMicVideoView.setZOrderMediaOverlay(false);
        mSecondMicVideoView.setZOrderMediaOverlay(false);

        // The fields above must be set first, because initVideoView reads mVideoParent and both
        // views. mNonMixVideoLayoutController is still null during this call and is created only
        // on the next line.
        initVideoView();
        mNonMixVideoLayoutController = new NonMixVideoLayoutController(orientation, firstMicVideoView, secondMicVideoView, parsers);
    }

    @Override
    public void initVideoView() {
        MLog.info(TAG, "init anchor mode video view");
        ObjectReleaseBeforeInitManager.getInstance().callInit(this);
        // Mixture is turned off because each mic is played as its own stream.
        VideoMixtureManager.getInstance().setVideoNeedMixture(false);
        mVideoParent.addView(mFirstMicVideoView);
        mVideoParent.addView(mSecondMicVideoView);
        innerStartVideo();
    }

    @Override
    public void removeVideoView() {
        MLog.info(TAG, "removeVideoView called");
        removeVideoView(mFirstMicVideoView);
        removeVideoView(mSecondMicVideoView);
    }

    @Override
    public void startVideo() {
        MLog.info(TAG, "startVideo called");
        innerStartVideo();
    }

    @Override
    public void switchOrientation(int orientation) {
        MLog.info(TAG, "switchOrientation called with: orientation = [" + orientation + "]");
        mNonMixVideoLayoutController.switchOrientation(orientation);
    }

    @Override
    public void setVideoEnable(boolean enable) {
        MLog.info(TAG, "setVideoEnable called with: enable = [" + enable + "]");
        if (null != mFirstMicVideoView) {
            mFirstMicVideoView.setVideoEnable(enable);
        }
        if (null != mSecondMicVideoView) {
            mSecondMicVideoView.setVideoEnable(enable);
        }
    }

    @Override
    public void onStop() {
        MLog.info(TAG, "onStop called");
        mFirstMicVideoView.setVideoEnable(false);
        mSecondMicVideoView.setVideoEnable(false);
    }

    @Override
    public void onResume() {
        MLog.info(TAG, "onResume called");
        // Video is re-enabled only when AudienceVideoEnableManager reports video on, so a disabled
        // state set there survives an onStop followed by onResume.
        if (AudienceVideoEnableManager.getInstance().isVideoEnable()) {
            mFirstMicVideoView.setVideoEnable(true);
            mSecondMicVideoView.setVideoEnable(true);
        } else {
            MLog.info(TAG, "onResume, current is not video mode, do not enable video");
        }
    }

    @Override
    public void release() {
        MLog.info(TAG, "release anchor mode video controller");
        // No teardown happens here; the views and layout controller are released in onRelease, the
        // ReleaseBeforeInitObject callback.
        ObjectReleaseBeforeInitManager.getInstance().callRelease(this);
    }

    private void innerStartVideo() {
        MLog.info(TAG, "innerStartVideo called");
        if (mFirstMicVideoView != null) {
            // The first view always plays mic number 0 and the second mic number 1, and each call
            // starts that same pairing again.
            mFirstMicVideoView.start(new MicNoVideoId(0));
        }

        if (null != mSecondMicVideoView) {
            mSecondMicVideoView.start(new MicNoVideoId(1));
        }
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onRelease() {
        MLog.info(TAG, "onRelease called");
        innerRelease();
    }

    private void innerRelease() {
        MLog.info(TAG, "innerRelease called");
        // Both views are released before the layout controller that was built over them.
        mFirstMicVideoView.release();
        mSecondMicVideoView.release();

        mNonMixVideoLayoutController.release();
    }

    /**
     * Detaches one view from the parent and releases it; a null view is skipped.
     */
    private void removeVideoView(AudienceVideoView audienceVideoView) {
        if (audienceVideoView != null) {
            mVideoParent.removeView(audienceVideoView);
            audienceVideoView.release();
        }
    }

    @Override
    public String getType() {
        // The same type string is returned by the other controllers in this package.
        return "AUDIENCE_VIDEO";
    }
}
