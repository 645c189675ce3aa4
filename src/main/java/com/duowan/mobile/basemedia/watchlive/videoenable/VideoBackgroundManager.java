/*
 * Turns video off ten seconds after the app goes to the background and back on when the owner
 * reports a return to the foreground. init registers this object as a fore/background listener and
 * release removes it. A background notice starts a timer; when it fires, the callback gets false
 * and a flag is set. onAppBackToForeground cancels any pending timer and calls the callback with
 * true only if that flag is set.
 */
package com.duowan.mobile.basemedia.watchlive.videoenable;

import com.duowan.mobile.basemedia.api.forebackground.ForeBackStatusListener;
import com.duowan.mobile.basemedia.api.forebackground.IForeBackGroundHandler;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 应用返回前后台的时候处理视频订阅关闭打开。
 */
public class VideoBackgroundManager implements ForeBackStatusListener {
    private static final String TAG = "VideoBackgroundManager";
    private static final long DISABLE_VIDEO_TIMEOUT = 10;
    private Callback mCallback;

    // 返回后台处理时，如果处理过视频关闭了订阅，则回到前台需要打开。
    private boolean mHasUnSubscribeVideo = false;
    private Disposable mDelayDisableVideoDisposable;


    public VideoBackgroundManager(Callback callback) {
        mCallback = callback;
    }

    public void init() {
        MLog.info(TAG, "init called");
        CoreFactory.getCore(IForeBackGroundHandler.class).addForeBackStatusListener(this);
    }

    public void release() {
        MLog.info(TAG, "release called");
        CoreFactory.getCore(IForeBackGroundHandler.class).removeForeBackStatusListener(this);
        cancelDelayTask();
        mHasUnSubscribeVideo = false;
    }

    public void onAppBackToForeground() {
        MLog.info(TAG, "onAppBackToForeground called, mHasUnSubscribeVideo: %b", mHasUnSubscribeVideo);
        cancelDelayTask();
        if (mHasUnSubscribeVideo) {
            mCallback.onSetVideoEnable(true);
        }
    }

    /**
     * Left empty because the return to the foreground is handled through onAppBackToForeground,
     * which must be called separately.
     */
    @Override
    public void notifyBack2Foreground() {
    }

    @Override
    public void notifyFore2Background() {
        MLog.info(TAG, "notifyFore2Background called");
        startDelayUnSubscribeVideoTask();
    }

    private void startDelayUnSubscribeVideoTask() {
        // Cancelling first means repeated background notices restart the ten-second window instead
        // of stacking timers.
        cancelDelayTask();
        MLog.info(TAG, "startDelayUnSubscribeVideoTask called");
        // Observable.timer runs on RxJava's computation scheduler by default, so observeOn moves
        // the callback onto the main thread.
        mDelayDisableVideoDisposable = Observable.timer(DISABLE_VIDEO_TIMEOUT, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    innerUnSubscribeVideo();
                }
            }, RxUtils.errorConsumer(TAG, "startDelayUnSubscribeVideoTask failed"));
    }

    private void cancelDelayTask() {
        MLog.info(TAG, "cancelDelayTask called");
        RxUtils.dispose(mDelayDisableVideoDisposable);
    }

    private void innerUnSubscribeVideo() {
        MLog.info(TAG, "==========innerUnSubscribeVideo called");
        mCallback.onSetVideoEnable(false);
        // The flag is not cleared when video is turned back on. After one disable, every later
        // onAppBackToForeground call turns video on again until release resets the flag.
        mHasUnSubscribeVideo = true;
    }

    public interface Callback {
        void onSetVideoEnable(boolean enable);
    }
}
