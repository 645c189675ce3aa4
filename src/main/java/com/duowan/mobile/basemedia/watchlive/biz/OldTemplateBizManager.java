/*
 * Biz manager for the old template. Besides the base binding, it subscribes to mic-state,
 * join-progress and audio/video switch events and forwards each one to the BizEventCallback. On
 * view creation it binds first and then, when video is disabled, posts a stop-switch event
 * carrying false, which its own subscription can pick up. A switch with video enabled also calls
 * setHasShow4gTips on the IDirect2LiveCore core.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import android.view.View;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveCore;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelProgress_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;

/**
 * 业务一些操作
 */
public class OldTemplateBizManager extends AbstractBizManager {

    private static final String TAG = "OldTemplateBizManager";
    /**
     * Separate from the base class's private binder; both are bound and unbound together through
     * the overridden onEventBind and onEventUnBind.
     */
    private EventBinder mEventBinder;

    public OldTemplateBizManager(BizEventCallback callback) {
        super(callback);
    }


    /**
     * super binds the events before checkAudioMode posts, so this manager is already subscribed
     * when the audio-mode event goes out.
     */
    @Override
    public void onComponentCreateView(View root) {
        super.onComponentCreateView(root);
        checkAudioMode();
    }

    @Override
    public void onComponentDestroyView() {
        super.onComponentDestroyView();

    }


    /**
     * Posts only when video is disabled; when video is enabled, nothing is sent.
     */
    private void checkAudioMode() {
        if (AudienceVideoEnableManager.getInstance().isVideoEnable()) {
            //do nothing
        } else {
            MLog.info(TAG, "notifyAudioMode on component created");
            RxBus.getDefault().post(new IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs(false));
        }
    }

    @BusEvent
    public void onSwitchToAnchorMode(IChannelMicStateClient_channelMicStateisOpen_EventArgs event) {
        if (null != mBizEventCallback) {
            mBizEventCallback.onSwitchToAnchorMode();
        }
    }

    /**
     * Registered with the extra true flag in the binder; the callback receives nothing from the
     * event.
     */
    @BusEvent(sync = true)
    public void onJoinChannelProgress(IChannelLinkClient_onJoinChannelProgress_EventArgs event) {
        if (null != mBizEventCallback) {
            mBizEventCallback.onJoinChannelProgress();
        }
    }

    /**
     * Passes isVideoEnable on to the callback. The IDirect2LiveCore call below runs for an enabled
     * switch even when the callback is null.
     */
    @BusEvent
    public void onVideoAudioModeSwitch(IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs event) {
        if (null != mBizEventCallback) {
            mBizEventCallback.onVideoAudioModeSwitch(event.isVideoEnable);
        }

        if (event.isVideoEnable) {
            CoreFactory.getCore(IDirect2LiveCore.class).setHasShow4gTips();
        }
    }

    /**
     * Calls super first, so the base binder with its video anchor-mode event is bound in addition
     * to this class's three events.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            mEventBinder = new OldTemplateBizManager$$EventBinder();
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
