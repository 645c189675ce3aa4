/*
 * Forwards foreground and background switch events from the app event bus to a
 * PluginConfigManager. bindEvent stores the target and subscribes one shared consumer to both
 * event types, and that consumer feeds projectEventConsume, which picks the handler by event type.
 * The invoke flag ties the two together: events are acted on only after bindEvent has set it.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onBack2foreground_EventArgs;
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onFore2background_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

/**
 * Dispatches bus events to {@link PluginConfigManager}.
 */
public class PluginConfigManager$$EventBinder extends EventProxy<PluginConfigManager> {
    public PluginConfigManager$$EventBinder() {
    }

    @Override
    public void projectEventConsume(Object args) {

        // Events are delivered only while the invoke flag is set; otherwise they are dropped
        // without calling the target.
        if (invoke.get()) {
            if (args instanceof IForeBackgroundClient_onBack2foreground_EventArgs) {
                // A throw from the handler goes to the error handler, tagged with the method name,
                // instead of escaping into the bus subscription.
                try {
                    ((PluginConfigManager) target).onBack2foreground((IForeBackgroundClient_onBack2foreground_EventArgs) args);
                } catch (Throwable t) {
                    BusEventErrorHandler.handleThrow(target, "onBack2foreground", args, t);
                }
            }

            if (args instanceof IForeBackgroundClient_onFore2background_EventArgs) {
                try {
                    ((PluginConfigManager) target).onFore2background((IForeBackgroundClient_onFore2background_EventArgs) args);
                } catch (Throwable t) {
                    BusEventErrorHandler.handleThrow(target, "onFore2background", args, t);
                }
            }

        }

    }

    @Override
    public void bindEvent(PluginConfigManager target) {
        // compareAndSet makes binding one-shot. A second bindEvent while already bound neither
        // replaces the target nor adds duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            // Both subscriptions share the one consumer and are kept in the disposable list so
            // they can be disposed together.
            mSniperDisposableList.add(RxBus.getDefault().register(IForeBackgroundClient_onBack2foreground_EventArgs.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IForeBackgroundClient_onFore2background_EventArgs.class, true)
                    .subscribe(mProjectConsumer));
        }
    }
}
