/*
 * Routes VideoStreamListSizeChangeEvent bus events to the bound controller's
 * onVideoStreamCountChange. bindEvent subscribes to the RxBus, and projectEventConsume then
 * dispatches each matching event, passing any throwable to BusEventErrorHandler so it does not
 * propagate.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamListSizeChangeEvent;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class NonMixVideoLayoutController$$EventBinder extends EventProxy<NonMixVideoLayoutController> {
    @Override
    public void projectEventConsume(Object event) {
        // Events that arrive while the invoke flag is false are dropped, and events of any other
        // type are ignored.
        if (invoke.get() && event instanceof VideoStreamListSizeChangeEvent) {
            VideoStreamListSizeChangeEvent streamEvent = (VideoStreamListSizeChangeEvent) event;
            try {
                (this.target).onVideoStreamCountChange(streamEvent);
            } catch (Throwable ex) {
                BusEventErrorHandler.handleThrow(this.target, "onVideoStreamCountChange", event, ex);
            }
        }
    }

    @Override
    public void bindEvent(NonMixVideoLayoutController target) {
        // The compareAndSet makes a second bindEvent a no-op while already bound, so the bus
        // subscription is not added twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(VideoStreamListSizeChangeEvent.class, true).subscribe(mProjectConsumer));
        }
    }
}
