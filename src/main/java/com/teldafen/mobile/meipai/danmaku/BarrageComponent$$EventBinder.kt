/*
 * Forwards channel join, channel leave and BarrageEntity bus events to a BarrageComponent's
 * onJoinCurrentChannel, onLeaveCurrentChannel and onReceiveGiftBroadcast. bindEvent stores the
 * target and registers the three types once, and projectEventConsume checks each event against
 * every type in turn.
 */
package com.teldafen.mobile.meipai.danmaku

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs

class `BarrageComponent$$EventBinder` : EventProxy<BarrageComponent>() {

    override fun bindEvent(target: BarrageComponent) {
        // compareAndSet lets only the first bindEvent register. Later calls do nothing, so no
        // event type gets a second subscription and no event is delivered twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelSuccess_EventArgs::class.java).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(BarrageEntity::class.java).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Nothing is forwarded until bindEvent has set the flag and the target.
        if (invoke.get()) {
            if (event is IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
                target.onJoinCurrentChannel(event)
            }
            if (event is IChannelLinkClient_leaveCurrentChannel_EventArgs) {
                target.onLeaveCurrentChannel(event)
            }
            if (event is BarrageEntity) {
                target.onReceiveGiftBroadcast(event)
            }
        }
    }
}
