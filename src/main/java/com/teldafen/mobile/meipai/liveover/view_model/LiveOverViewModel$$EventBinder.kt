/*
 * Routes leave-current-channel events from RxBus to a LiveOverViewModel. bindEvent subscribes once
 * and stores the target. projectEventConsume forwards matching events to the target's
 * onLeaveCurrentChannel only while the invoke flag is set.
 */
package com.teldafen.mobile.meipai.liveover.view_model

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs

class `LiveOverViewModel$$EventBinder` : EventProxy<LiveOverViewModel>() {
    override fun projectEventConsume(event: Any?) {
        if (invoke.get()) {
            when (event) {
                is IChannelLinkClient_leaveCurrentChannel_EventArgs -> (target as LiveOverViewModel)
                        .onLeaveCurrentChannel(event)
            }
        }
    }

    override fun bindEvent(target: LiveOverViewModel) {
        // compareAndSet turns repeated bindEvent calls into no-ops, so only one subscription and
        // one target are ever registered.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault()
                    .register(IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java, true, true)
                    .subscribe(mProjectConsumer))
        }
    }
}
