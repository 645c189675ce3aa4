// Stand-in for the media SDK wrapper's video view: a plain View that keeps the video it plays, its scale mode and whether video is on; it draws no frames.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

import android.content.Context;
import android.view.View;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler;

import tv.athena.live.api.videoid.AbsVideoId;

public class AudienceVideoView extends View {

    private AbsVideoId mVideoId;
    private VideoScaleMode mScaleMode = VideoScaleMode.ASPECT_FIT;
    private boolean mVideoEnable = true;
    private boolean mReleased;
    private final AnimationHandler mAnimationHandler = new AnimationHandler();

    public AudienceVideoView(Context context) {
        super(context);
    }

    public void start(AbsVideoId videoId) {
        mVideoId = videoId;
        mReleased = false;
    }

    public void stop() {
        mVideoId = null;
    }

    public void release() {
        mVideoId = null;
        mReleased = true;
    }

    /** the video playing now, null when stopped */
    public AbsVideoId getVideoId() {
        return mVideoId;
    }

    public boolean isReleased() {
        return mReleased;
    }

    public void setVideoEnable(boolean enable) {
        mVideoEnable = enable;
    }

    public boolean isVideoEnable() {
        return mVideoEnable;
    }

    public void setScaleMode(VideoScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }

    public VideoScaleMode getScaleMode() {
        return mScaleMode;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
    }

    public AnimationHandler getAnimationHandler() {
        return mAnimationHandler;
    }

    public void startVideoAnimation(float fromX, float toX, long delay, long duration) {
        setTranslationX(toX);
    }

    public void resetVideoAnimation() {
        setTranslationX(0f);
    }
}
