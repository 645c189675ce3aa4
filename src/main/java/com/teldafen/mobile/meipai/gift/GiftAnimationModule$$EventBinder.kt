/*
 * Routes four RxBus event types to a GiftAnimationModule: bindEvent subscribes one consumer,
 * mProjectConsumer, to each type, and projectEventConsume hands each event to the module method
 * for its type. Call bindEvent first, since events are ignored while the invoke flag is false.
 */
package com.teldafen.mobile.meipai.gift

import com.teldafen.mobile.meipai.gift.core.event.SendGiftResultEvent
import com.teldafen.mobile.meipai.gift.event.EventShowGiftAnmi
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs

class `GiftAnimationModule$$EventBinder` : EventProxy<GiftAnimationModule>() {

    override fun bindEvent(target: GiftAnimationModule) {
        // Only the call that turns the flag from false to true sets the target and subscribes. A
        // repeated call adds nothing, so no event is delivered twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelSuccess_EventArgs::class.java).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(EventShowGiftAnmi::class.java).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(SendGiftResultEvent::class.java).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Events seen before binding are dropped, not kept for later.
        if (invoke.get()) {
            if (event is IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
                target.onJoinCurrentChannel(event)
            }
            if (event is IChannelLinkClient_leaveCurrentChannel_EventArgs) {
                target.onLeaveCurrentChannel(event)
            }
            if (event is EventShowGiftAnmi) {
                target.executeGiftAnim(event)
            }
            if (event is SendGiftResultEvent) {
                target.onReceviceGiftResult(event)
            }
        }
    }
}
