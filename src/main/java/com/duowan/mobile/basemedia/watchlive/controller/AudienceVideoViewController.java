/*
 * Shows one audience video view whose source depends on isLianMaiSecond. When it reports false,
 * mixture is set on and the view plays MixVideoId; when true, mixture is off and the view plays
 * MicNoVideoId(0). The constructor first points VideoAnimationApi's callback at the current view.
 * init then creates, adds and starts the view and builds a MixVideoLayoutController over it.
 * mAudienceVideoView is replaced by initVideoView and nulled by removeVideoView, so most methods
 * null-check it. innerRelease clears the animation callback again.
 */
package com.duowan.mobile.basemedia.watchlive.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.api.lianmai.LianMaiStateChangeApi;
import com.duowan.mobile.basemedia.api.video.VideoAnimationApi;
import com.duowan.mobile.basemedia.api.video.VideoAnimationCallback;
import com.duowan.mobile.basemedia.watchlive.VideoMixtureManager;
import com.duowan.mobile.basemedia.watchlive.mixlayout.MixVideoLayoutController;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.releasemanager.ObjectReleaseBeforeInitManager;

import java.util.List;

import tv.athena.live.api.videoid.AbsVideoId;
import tv.athena.live.api.videoid.MicNoVideoId;
import tv.athena.live.api.videoid.MixVideoId;

public class AudienceVideoViewController implements IVideoViewController, ObjectReleaseBeforeInitManager.ReleaseBeforeInitObject {
    private static final String TAG = "AudienceVideoViewController";

    private Context mContext;
    private ViewGroup mVideoParent;
    private AudienceVideoView mAudienceVideoView;

    private MixVideoLayoutController mMixVideoLayoutController;

    public AudienceVideoViewController(ViewGroup videoParent, List<AbsVideoLayoutParser> parsers) {
        mContext = videoParent.getContext();
        mVideoParent = videoParent;
        // The callback reads the mAudienceVideoView field at call time rather than capturing a
        // view, so it follows whichever view initVideoView created most recently.
        VideoAnimationApi.getInstance().setCallback(new VideoAnimationCallback() {
            @Override
            public void setTransWidthDenominator(float transWidthDenominator) {
                MLog.info(TAG, "setTransWidthDenominator called with: transWidthDenominator = "+transWidthDenominator+"");
                // Passes the width denominator straight to the current view's AnimationHandler.
                mAudienceVideoView.getAnimationHandler().setTransWidthDenominator(transWidthDenominator);
            }

            @Override
            public void startAnimation(float maxTransPercent, float currentTransPercent, long transDuration, long scaleDuration) {
                MLog.info(TAG, "startAnimation called with: maxTransPercent = "+maxTransPercent+", currentTransPercent = "+currentTransPercent+", transDuration = "+transDuration+", scaleDuration = "+scaleDuration+"");
                mAudienceVideoView.startVideoAnimation(maxTransPercent, currentTransPercent, transDuration, scaleDuration);
            }

            @Override
            public void reset() {
                MLog.info(TAG, "reset video animation called");
                mAudienceVideoView.resetVideoAnimation();
            }

            @Override
            public AnimationHandler getAnimationHandler() {
                MLog.info(TAG, "getAnimationHandler called");
                return mAudienceVideoView.getAnimationHandler();
            }
        });
        // init runs after the callback is set; it creates the view before the layout controller
        // that needs it.
        init(parsers);
    }

    private void init(List<AbsVideoLayoutParser> layoutParsers) {
        initVideoView();
        // The layout controller receives the view that initVideoView has just created.
        mMixVideoLayoutController = new MixVideoLayoutController(mAudienceVideoView, layoutParsers);
    }

    /**
     * Forwards to the layout controller; the call does nothing if the controller has not been
     * built.
     */
    public void switchOrientation(int currentOrientation) {
        if (null != mMixVideoLayoutController) {
            mMixVideoLayoutController.switchOrientation(currentOrientation);
        }
    }

    @Override
    public void setVideoEnable(boolean enable) {
        MLog.info(TAG, "setVideoEnable called with: enable = [" + enable + "]");
        if (null != mAudienceVideoView) {
            mAudienceVideoView.setVideoEnable(enable);
        }
    }

    @Override
    public void onStop() {
        if (null != mAudienceVideoView) {
            mAudienceVideoView.setVideoEnable(false);
        }
    }

    @Override
    public void onResume() {
        // Video is turned back on only if AudienceVideoEnableManager reports video enabled;
        // otherwise the view stays as onStop left it.
        if (AudienceVideoEnableManager.getInstance().isVideoEnable()) {
            if (null != mAudienceVideoView) {
                mAudienceVideoView.setVideoEnable(true);
            }
        } else {
            MLog.info(TAG, "onResume, current is not video mode, do not enable video");
        }
    }

    /**
     * No teardown happens here; the layout controller, the view and the animation callback are
     * released in onRelease.
     */
    public void release() {
        MLog.info(TAG, "release called");
        ObjectReleaseBeforeInitManager.getInstance().callRelease(this);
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
        // The layout controller is released before the view. The animation callback is then
        // cleared, so VideoAnimationApi keeps no reference back to this controller.
        if (mMixVideoLayoutController != null) {
            mMixVideoLayoutController.release();
        }

        if (mAudienceVideoView != null) {
            mAudienceVideoView.release();
        }
        VideoAnimationApi.getInstance().setCallback(null);
    }

    @Override
    public void removeVideoView() {
        MLog.info(TAG, "removeVideoView called");
        // The field is nulled after release, so a repeat call does nothing and the other methods'
        // null checks skip the view until initVideoView creates a new one.
        if (null != mAudienceVideoView) {
            mVideoParent.removeView(mAudienceVideoView);
            mAudienceVideoView.release();
            mAudienceVideoView = null;
        }
    }

    @Override
    public void startVideo() {
        MLog.info(TAG, "startVideo called");
        innerStartVideo();
    }

    @Override
    public void initVideoView() {
        ObjectReleaseBeforeInitManager.getInstance().callInit(this);
        // Mixture is on unless isLianMaiSecond is true. For example, false gives needMixture true
        // and the view plays MixVideoId; true gives false and MicNoVideoId(0).
        boolean videoNeedMixture = !isMeAsLinkUser();
        MLog.info(TAG, "initVideoView , video need mixture: %b", videoNeedMixture);
        VideoMixtureManager.getInstance().setVideoNeedMixture(videoNeedMixture);
        // Each call builds a fresh view and adds it to the parent.
        mAudienceVideoView = new AudienceVideoView(mContext);
        mAudienceVideoView.setZOrderMediaOverlay(false);
        mVideoParent.addView(mAudienceVideoView);
        innerStartVideo();
        // The enable state is copied from AudienceVideoEnableManager after starting, so a view
        // created while video is off starts disabled.
        mAudienceVideoView.setVideoEnable(AudienceVideoEnableManager.getInstance().isVideoEnable());
    }

    private void innerStartVideo() {
        // The flag is recomputed from the current isLianMaiSecond value, so startVideo can choose
        // a different source from the one initVideoView used. The cast only gives the conditional
        // a common AbsVideoId type.
        boolean videoNeedMixture = !isMeAsLinkUser();
        MLog.info(TAG, "innerStartVideo called, needMixture: %b", videoNeedMixture);
        if (mAudienceVideoView != null) {
            mAudienceVideoView.start(videoNeedMixture ? (AbsVideoId) new MixVideoId() : new MicNoVideoId(0));
        }
    }

    private boolean isMeAsLinkUser() {
        return LianMaiStateChangeApi.getInstance().isLianMaiSecond();
    }

    @Override
    public String getType() {
        return "AUDIENCE_VIDEO";
    }
}
