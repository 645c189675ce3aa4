/*
 * Connects the task dialog to the application event bus. bindEvent subscribes one shared consumer
 * to two event types, and projectEventConsume routes each incoming event to the matching handler
 * on the target.
 */
package com.teldafen.mobile.meipai.task.ui

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

class `MeiPaiLiveTaskMainComponent$$EventBinder` : EventProxy<MeiPaiLiveTaskMainComponent>() {

    /**
     * Drops events unless binding is active. Each type check is independent, so an event goes only
     * to the handler for its own class.
     */
    override fun projectEventConsume(event: Any?) {
        if (invoke.get()) {
            if (event is com.teldafen.mobile.meipai.task.ui.DismissLiveTask) {
                target.onDismiss(event)
            }
            if (event is com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs) {
                target.onLeaveCurrentChannel(event)
            }
        }
    }

    override fun bindEvent(target: MeiPaiLiveTaskMainComponent) {
        // The compare-and-set lets only the first call register, so repeated binds never add
        // duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            // Keeps each subscription in the disposable list so that unbinding can cancel it.
            mSniperDisposableList.add(RxBus.getDefault().register(com.teldafen.mobile.meipai.task.ui.DismissLiveTask::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }

}
