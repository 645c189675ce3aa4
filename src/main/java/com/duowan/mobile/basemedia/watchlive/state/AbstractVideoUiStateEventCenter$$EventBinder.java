/*
 * Connects an AbstractVideoUiStateEventCenter to RxBus. It subscribes for VideoUiStateChangeEvent
 * and routes each event to the target's onVideoUiStateChange. Throwables from the handler go to
 * BusEventErrorHandler instead of the bus.
 */
package com.duowan.mobile.basemedia.watchlive.state;

import com.duowan.mobile.basemedia.api.event.VideoUiStateChangeEvent;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class AbstractVideoUiStateEventCenter$$EventBinder extends EventProxy<AbstractVideoUiStateEventCenter> {
    public AbstractVideoUiStateEventCenter$$EventBinder() {
    }

    @Override
    public void bindEvent(AbstractVideoUiStateEventCenter target) {
        // compareAndSet makes the first call register; later calls do nothing while invoke stays
        // true.
        if(invoke.compareAndSet(false, true)){
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(VideoUiStateChangeEvent.class, true, true)
                    .subscribe(mProjectConsumer));
        }
    }

    @Override
    public void projectEventConsume(Object event) {
        // Events delivered while invoke is false are dropped.
        if (invoke.get()) {
            if (event instanceof VideoUiStateChangeEvent) {
                try {
                    ((AbstractVideoUiStateEventCenter) target).onVideoUiStateChange((VideoUiStateChangeEvent) event);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onVideoUiStateChange", event, throwable);
                }
                return;
            }
        }
    }
}
