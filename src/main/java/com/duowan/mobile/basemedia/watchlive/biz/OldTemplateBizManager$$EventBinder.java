/*
 * Connects OldTemplateBizManager to three RxBus event types: mic state open, join-channel progress
 * and video basic stop switch. bindEvent subscribes the shared mProjectConsumer to all three.
 * projectEventConsume then sends each event to the handler method for its type.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelProgress_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class OldTemplateBizManager$$EventBinder extends EventProxy<OldTemplateBizManager> {

    /**
     * Uses separate ifs rather than else-if, so each event is tested against every type. Only the
     * matching handler runs, and a throw from it is caught and reported to BusEventErrorHandler
     * under that handler's name without stopping the remaining checks. Nothing is delivered once
     * invoke is false.
     */
    public void projectEventConsume(Object event) {
        if(invoke.get()){
            if (event instanceof IChannelMicStateClient_channelMicStateisOpen_EventArgs) {
                try {
                    ((OldTemplateBizManager)target).onSwitchToAnchorMode((IChannelMicStateClient_channelMicStateisOpen_EventArgs)event);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onSwitchToAnchorMode", event, throwable);
                }
            }
            if (event instanceof IChannelLinkClient_onJoinChannelProgress_EventArgs) {
                try {
                    ((OldTemplateBizManager)target).onJoinChannelProgress((IChannelLinkClient_onJoinChannelProgress_EventArgs)event);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onJoinChannelProgress", event, throwable);
                }
            }
            if (event instanceof IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs) {
                try {
                    ((OldTemplateBizManager)target).onVideoAudioModeSwitch((IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs)event);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onVideoAudioModeSwitch", event, throwable);
                }
            }
        }
    }

    @Override
    public void bindEvent(OldTemplateBizManager target) {
        // Subscribes only on the false-to-true switch of invoke, so repeated calls keep the first
        // target and add no extra subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelMicStateClient_channelMicStateisOpen_EventArgs.class, true).subscribe(mProjectConsumer));
            // Unlike the other two registrations, this one passes a third true argument; the
            // handler it feeds is declared @BusEvent(sync = true).
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelProgress_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs.class, true).subscribe(mProjectConsumer));
        }
    }
}
