/*
 * Bridges bus events to the manager: bindEvent subscribes to
 * AnchorAudienceFunctionChangeEventArgs, and each delivered object passes through
 * projectEventConsume, which forwards matching events to onMobileLiveAnchorFunctionChange on the
 * bound host.
 */
package com.duowan.mobile.basemedia.utils;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class AnchorAudienceFunctionManager$$EventBinder extends EventProxy<AnchorAudienceFunctionManager> {
    @Override
    public void projectEventConsume(Object eventArgs) {
        // Delivery happens only while the bound flag is set and only for this event type.
        if (invoke.get() && eventArgs instanceof AnchorAudienceFunctionChangeEventArgs) {
            try {
                target.onMobileLiveAnchorFunctionChange(((AnchorAudienceFunctionChangeEventArgs) eventArgs));
            } catch (Throwable throwable) {
                // Catching here keeps a handler exception from propagating into the bus
                // subscription.
                BusEventErrorHandler.handleThrow(target, "onMobileLiveAnchorFunctionChange", eventArgs, throwable);
            }
        }
    }

    @Override
    public void bindEvent(final AnchorAudienceFunctionManager host) {
        // The compare-and-set makes repeat calls no-ops, so only the first bind subscribes.
        if (invoke.compareAndSet(false, true)) {
            this.target = host;
            mSniperDisposableList.add(
                    RxBus.getDefault().register(AnchorAudienceFunctionChangeEventArgs.class, true)
                            .subscribe(mProjectConsumer));
        }
    }
}
