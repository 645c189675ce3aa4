/*
 * Forwards connectivity-change bus events to a JoinChannelEventSampling. bindEvent stores the
 * target and subscribes to the bus. Each delivered event goes through projectEventConsume, which
 * calls the target's onConnectivityChange and passes any throwable to the bus error handler.
 */
package com.duowan.mobile.basemedia.api.statistic;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class JoinChannelEventSampling$$EventBinder extends EventProxy<JoinChannelEventSampling> {

    public JoinChannelEventSampling$$EventBinder() {}

    @Override
    public void projectEventConsume(Object arg) {
        // Events that arrive while the invoke flag is false are dropped.
        if (!invoke.get()) {
            return;
        }

        if (arg instanceof IConnectivityClient_onConnectivityChange_EventArgs) {
            try {
                ((JoinChannelEventSampling) target).onConnectivityChange(
                        (IConnectivityClient_onConnectivityChange_EventArgs) arg);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onConnectivityChange", arg, e);
            }
        }
    }

    @Override
    public void bindEvent(JoinChannelEventSampling target) {
        // compareAndSet means repeated bindEvent calls register only one subscription until the
        // flag is cleared.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;

            mSniperDisposableList.add(
                    RxBus.getDefault().register(
                            IConnectivityClient_onConnectivityChange_EventArgs.class, true)
                            .subscribe(mProjectConsumer));
        }
    }
}
