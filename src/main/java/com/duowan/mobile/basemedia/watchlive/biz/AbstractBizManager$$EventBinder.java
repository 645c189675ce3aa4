/*
 * Routes SwitchToAnchorModeVideoEvent from RxBus to AbstractBizManager.onVideoSwitchToAnchorMode
 * while the binder is bound.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.SwitchToAnchorModeVideoEvent;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class AbstractBizManager$$EventBinder extends EventProxy<AbstractBizManager> {

    /**
     * Delivers only while invoke is true. A throw from the handler is caught and passed to
     * BusEventErrorHandler with the method name.
     */
    public void projectEventConsume(Object event) {
        if(invoke.get()){
            if (event instanceof SwitchToAnchorModeVideoEvent) {
                try {
                    ((AbstractBizManager)target).onVideoSwitchToAnchorMode((SwitchToAnchorModeVideoEvent)event);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onVideoSwitchToAnchorMode", event, throwable);
                }
            }
        }
    }

    @Override
    public void bindEvent(AbstractBizManager target) {
        // compareAndSet lets only the first call of a bound cycle set target and subscribe, so
        // repeated binds add no duplicate subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(SwitchToAnchorModeVideoEvent.class, true).subscribe(mProjectConsumer));
        }
    }
}
