/*
 * Routes mic-state-open events from RxBus to GameTemplateBizManager.onSwitchToAnchorMode while the
 * binder is bound.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class GameTemplateBizManager$$EventBinder extends EventProxy<GameTemplateBizManager> {

    /**
     * Delivers only while invoke is true. A throw in the handler is caught and handed to
     * BusEventErrorHandler together with the handler's method name.
     */
    public void projectEventConsume(Object event) {
        if(invoke.get()){
            if (event instanceof IChannelMicStateClient_channelMicStateisOpen_EventArgs) {
                try {
                    ((GameTemplateBizManager)target).onSwitchToAnchorMode((IChannelMicStateClient_channelMicStateisOpen_EventArgs)event);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onSwitchToAnchorMode", event, throwable);
                }
            }
        }
    }

    @Override
    public void bindEvent(GameTemplateBizManager target) {
        // compareAndSet lets only the first call of a bound cycle set target and subscribe, so
        // repeated calls keep the first target and add no extra subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelMicStateClient_channelMicStateisOpen_EventArgs.class, true).subscribe(mProjectConsumer));
        }
    }
}
