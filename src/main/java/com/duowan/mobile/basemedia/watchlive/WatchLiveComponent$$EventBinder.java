/*
 * Connects WatchLiveComponent's bus handlers to their buses. VideoAudioEnableEvent from the
 * default RxBus goes to onVideoAudioEnableEvent, and FirstFrameRenderNotifyEvent from the bus
 * registered as FlowRxBus goes to onFirstFrameSee. Both dispatch methods drop events while the
 * invoke flag is false. A throw from either handler is handed to BusEventErrorHandler instead of
 * reaching the subscription.
 */
package com.duowan.mobile.basemedia.watchlive;

import com.duowan.mobile.basemedia.watchlive.event.VideoAudioEnableEvent;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.FirstFrameRenderNotifyEvent;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class WatchLiveComponent$$EventBinder extends EventProxy<WatchLiveComponent> {

    @Override
    public void projectEventConsume(Object event) {
        if (!invoke.get()) {
            return;
        }
        if (event instanceof VideoAudioEnableEvent) {
            try {
                ((WatchLiveComponent)target).onVideoAudioEnableEvent((VideoAudioEnableEvent) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onVideoAudioEnableEvent", event, e);
            }
        }
    }

    @Override
    public void pluginEventConsume(Object event) {
        if (!invoke.get()) {
            return;
        }
        if (event instanceof FirstFrameRenderNotifyEvent) {
            try {
                ((WatchLiveComponent)target).onFirstFrameSee((FirstFrameRenderNotifyEvent) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onFirstFrameSee", event, e);
            }
        }
    }

    @Override
    public void bindEvent(WatchLiveComponent target) {
        // compareAndSet turns a second bind into a no-op while the flag stays set, so the
        // subscriptions are not registered twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(VideoAudioEnableEvent.class, true)
                        .subscribe(mProjectConsumer));
            // The plugin bus may be absent or of another type; then only the default-bus
            // subscription exists, and onFirstFrameSee is never reached through this binder.
            if(EventApi.getPluginBus("FlowRxBus") != null
                                && EventApi.getPluginBus("FlowRxBus") instanceof RxBus) {
                    mSniperDisposableList.add(((RxBus)  EventApi.getPluginBus("FlowRxBus")).register(FirstFrameRenderNotifyEvent.class, true, true)
                            .subscribe(mPluginConsumer));
            }
        }
    }
}
