/*
 * Binds OppoAnchorViewingRoom to mic-queue update events on the RxBus and forwards each one to
 * updateCurrentChannelMicQueue.
 */
package com.teldafen.mobile.oppoanchor.template

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs

/**
 * Routes the mic-queue update to OppoAnchorViewingRoom.
 */
class `OppoAnchorViewingRoom$$EventBinder` : EventProxy<OppoAnchorViewingRoom>() {
    override fun bindEvent(target: OppoAnchorViewingRoom) {
        // Only the first bindEvent registers; later calls keep the first target and add no second
        // subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(
                IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Any other event reaching the shared consumer, and every event once invoke is cleared, is
        // dropped.
        if (invoke.get() && event is IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
            target.updateCurrentChannelMicQueue(event)
        }
    }
}
