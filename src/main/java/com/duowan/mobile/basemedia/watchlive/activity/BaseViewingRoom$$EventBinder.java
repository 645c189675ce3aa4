/*
 * Connects a BaseViewingRoom to the one channel-type change event of the default RxBus. bindEvent
 * stores the target and subscribes mProjectConsumer. projectEventConsume, while invoke is set,
 * calls onCurrentChannelTypeChange and passes any throwable to BusEventErrorHandler.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentChannelTypeChange_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

/**
 * Routes the channel type change of the default RxBus to BaseViewingRoom.
 */
public class BaseViewingRoom$$EventBinder extends EventProxy<BaseViewingRoom> {

    @Override
    public void projectEventConsume(Object event) {
        if (!invoke.get()) {
            return;
        }
        if (event instanceof IChannelLinkClient_onCurrentChannelTypeChange_EventArgs) {
            try {
                ((BaseViewingRoom) target).onCurrentChannelTypeChange((IChannelLinkClient_onCurrentChannelTypeChange_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onCurrentChannelTypeChange", event, e);
            }
        }
    }

    @Override
    public void bindEvent(BaseViewingRoom target) {
        // compareAndSet makes every later call a no-op, so the first target stays bound.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onCurrentChannelTypeChange_EventArgs.class, true).subscribe(mProjectConsumer));
        }
    }
}
