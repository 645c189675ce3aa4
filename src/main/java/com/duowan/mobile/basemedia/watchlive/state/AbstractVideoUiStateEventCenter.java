/*
 * Bridges two event sources to a VideoUiStateCallback. Player status changes arrive through
 * VideoPlayStatusListener and go to the subclass's handleOnPlayStatusChange. RxBus
 * VideoUiStateChangeEvents are unpacked into their update list and forwarded to the callback.
 * Delivery needs init; release detaches both sources and clears the callback, and any later bus
 * event is ignored.
 */
package com.duowan.mobile.basemedia.watchlive.state;

import com.duowan.mobile.basemedia.api.event.VideoUiStateChangeEvent;
import com.duowan.mobile.basemedia.api.videouistate.StateOp;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;
import com.yy.mobile.util.log.MLog;

import java.util.List;

/**
 * 播放状态监听，显示UI
 */
public abstract class AbstractVideoUiStateEventCenter extends EmptyEventCompat implements VideoPlayStatusListener {
    private static final String TAG = "AbstractVideoUiStateEventCenter";
    protected VideoUiStateCallback mUiStateCallback;
    protected boolean mIsLoading;
    private EventBinder mEventBinder;

    public AbstractVideoUiStateEventCenter(VideoUiStateCallback uiStateCallback) {
        super();
        mUiStateCallback = uiStateCallback;
    }

    public void init() {
        onEventBind();
        // Registers with the player status handler through its head-insertion method; release
        // removes the same instance.
        VideoPlayStatusEventHandler.getInstance().addVideoPlayStatusListenerToHead(this);
    }

    public void release() {
        onEventUnBind();
        VideoPlayStatusEventHandler.getInstance().removeVideoPlayStatusListener(this);
        // With the callback cleared, any late bus event returns at the null check in
        // onVideoUiStateChange.
        mUiStateCallback = null;
    }

    @Override
    public void onPlayStatusChanged(VideoPlayInfo playInfo, VideoPlayStatus status) {
        handleOnPlayStatusChange(playInfo, status);
    }

    @BusEvent(sync = true)
    public void onVideoUiStateChange(VideoUiStateChangeEvent event) {
        MLog.info(TAG, "onVideoUiStateChange: op:%s", event.getStateOp());
        if (mUiStateCallback == null) {
            MLog.info(TAG, "onVideoUiStateChange: null mUiStateCallback");
            return;
        }
        StateOp stateOp = event.getStateOp();
        // Null or empty ops are ignored before any iteration.
        if (stateOp == null || stateOp.isEmpty()) {
            return;
        }

        List<VideoUiStateUpdateInfo> infoList = stateOp.getOp();
        // Updates reach the callback in list order, so a later entry overrides an earlier one for
        // the same overlay.
        for (VideoUiStateUpdateInfo info : infoList) {
            mUiStateCallback.onUpdateVideoUiState(info);
        }
    }

    protected abstract void handleOnPlayStatusChange(VideoPlayInfo playInfo, VideoPlayStatus status);

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused, so init after release binds the same binder
        // object again.
        if (mEventBinder == null) {
            mEventBinder = new AbstractVideoUiStateEventCenter$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
