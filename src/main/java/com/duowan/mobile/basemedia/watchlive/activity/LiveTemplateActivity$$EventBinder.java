/*
 * Connects LiveTemplateActivity to RxBus for IActiveRequestLeaveChannel_EventArgs. bindEvent
 * registers a subscription that feeds mProjectConsumer, and projectEventConsume hands matching
 * events to the activity's handler while the binder is active.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IActiveRequestLeaveChannel_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class LiveTemplateActivity$$EventBinder extends EventProxy<LiveTemplateActivity> {
    public LiveTemplateActivity$$EventBinder() {
    }

    public void projectEventConsume(Object event) {
        // Events that arrive while invoke is false are dropped. A throw from the handler goes to
        // BusEventErrorHandler and does not propagate to the subscription.
        if(invoke.get()) {
            if(event instanceof IActiveRequestLeaveChannel_EventArgs) {
                try {
                    target.onIActiveRequestLeaveChannel_EventArgs((IActiveRequestLeaveChannel_EventArgs)event);
                } catch (Throwable e) {
                    BusEventErrorHandler.handleThrow(target,"onIActiveRequestLeaveChannel_EventArgs", event, e);
                }
            }
        }
    }

    @Override
    public void bindEvent(LiveTemplateActivity target) {
        // compareAndSet lets only the first bind take effect while invoke stays true, so a second
        // bindEvent neither adds a subscription nor replaces the target.
        if(invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(IActiveRequestLeaveChannel_EventArgs.class, true, true).subscribe(mProjectConsumer));
        }
    }
}
