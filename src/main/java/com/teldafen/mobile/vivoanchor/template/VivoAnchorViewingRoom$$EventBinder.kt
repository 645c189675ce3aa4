/*
 * Subscribes a VivoAnchorViewingRoom to mic queue update events on the default RxBus and forwards
 * each such event to the room's updateCurrentChannelMicQueue.
 */
package com.teldafen.mobile.vivoanchor.template

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs

open class `VivoAnchorViewingRoom$$EventBinder` : EventProxy<VivoAnchorViewingRoom>() {
    override fun bindEvent(target: VivoAnchorViewingRoom) {
        // compareAndSet lets only the first bind on this binder register, so calling bindEvent
        // again adds no second subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs::class.java, true).subscribe(mProjectConsumer));
        }
    }
    override fun projectEventConsume(event: Any?) {
        // Forwards only while invoke is set and only for mic queue events; other events are
        // ignored.
        if (invoke.get() && event is IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
            (target as VivoAnchorViewingRoom).updateCurrentChannelMicQueue(event)
        }
    }
}
