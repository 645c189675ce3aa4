/*
 * A singleton that relays video animation commands to a VideoAnimationCallback registered by other
 * code, and decides whether the video animation is supported at all. Each relay method checks for
 * the callback first. Without one, it logs an error and does nothing, or returns null in the case
 * of getAnimationHandler.
 */
package com.duowan.mobile.basemedia.api.video;

import android.os.Build;

import com.example.configcenter.Publess;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config.EggVideoAnimConfig;
import com.yy.mobile.util.log.MLog;

import javax.annotation.Nullable;

public class VideoAnimationApi {
    private static final String TAG = "VideoAnimationApi";

    /**
     * Null until setCallback runs. Each relay call reads the callback at that moment, so replacing
     * it redirects all later calls.
     */
    private VideoAnimationCallback mCallback;



    public void setTransWidthDenominator(float transWidthDenominator) {
        if (mCallback != null) {
            mCallback.setTransWidthDenominator(transWidthDenominator);
        } else {
            MLog.error(TAG, "setTransWidthDenominator failed, callback is null");
        }
    }

    public void startAnimation(float maxTransPercent, float currentTransPercent, long transDuration, long scaleDuration) {
        if (mCallback != null) {
            MLog.info(TAG, "startAnimation called");
            mCallback.startAnimation(maxTransPercent, currentTransPercent, transDuration, scaleDuration);
        } else {
            MLog.error(TAG, "startAnimation failed, callback is null");
        }
    }

    public void resetAnimation() {
        if (mCallback != null) {
            MLog.info(TAG, "resetAnimation called");
            mCallback.reset();
        } else {
            MLog.error(TAG, "resetAnimation failed, callback is null");
        }
    }

    /**
     * A value from the EggVideoAnimConfig data wins when it is present. When it is null, support
     * falls back to Android N (API 24) or higher. For example, no config on an API 23 device gives
     * false, while a config value of false on API 30 still gives false. isFromNet only records
     * which source was used, for the log.
     */
    public boolean isSupportVideoAnim() {
        Boolean isSupport = Publess.of(EggVideoAnimConfig.class).getData().isSupportEggVideoAnim;
        boolean isFromNet;
        if (isSupport == null) {
            isFromNet = false;
            //按照安卓版本区分
            isSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        } else {
            isFromNet = true;
        }

        MLog.info(TAG, "isSupportVideoAnim called, isSupport: %b, isFromNet: %b", isSupport, isFromNet);
        return isSupport;
    }

    /**
     * Null means either that no callback is set or that the callback itself returned null, and
     * callers must handle both cases.
     */
    @Nullable
    public AnimationHandler getAnimationHandler() {
        if (mCallback != null) {
            AnimationHandler animationHandler = mCallback.getAnimationHandler();
            MLog.info(TAG, "getAnimationHandler called:" + animationHandler);
            return animationHandler;
        } else {
            MLog.error(TAG, "getAnimationHandler failed, callback is null");
        }
        return null;
    }

    /**
     * Passing null unregisters the callback, so later relay calls only log errors.
     */
    public void setCallback(VideoAnimationCallback callback) {
        MLog.info(TAG, "setCallback called with: callback = " + callback + "");
        mCallback = callback;
    }



    public static VideoAnimationApi getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final VideoAnimationApi INSTANCE = new VideoAnimationApi();
    }

    private VideoAnimationApi() {

    }
}
