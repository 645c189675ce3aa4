/*
 * Wires ForbidUrlManager to RxBus: binding subscribes to channel info update events and forwards
 * each one to the target's updateCurrentChannelInfo.
 */
package com.teldafen.mobile.yyanchor.core.liveroom

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs

open class `ForbidUrlManager$$EventBinder`: EventProxy<ForbidUrlManager>() {

    override fun bindEvent(target: ForbidUrlManager) {
        // compareAndSet makes a second bindEvent call a no-op while invoke stays true, so only one
        // subscription is added.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelInfo_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(o: Any) {
        // Events that arrive once invoke is false are dropped.
        if (invoke.get()) {
            if (o is com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs) {
                target.updateCurrentChannelInfo(o)
                return
            }
        }
    }
}
