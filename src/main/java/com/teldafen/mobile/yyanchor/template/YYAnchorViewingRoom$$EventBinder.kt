/*
 * Routes three channel-link event types from RxBus to the matching handler methods on a
 * YYAnchorViewingRoom. bindEvent registers one subscription per type, and all three feed the
 * shared mProjectConsumer. It keeps the disposables in mSniperDisposableList. projectEventConsume
 * then checks each incoming event's type and forwards it to the handler for that type.
 */
package com.teldafen.mobile.yyanchor.template

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs

class `YYAnchorViewingRoom$$EventBinder` : EventProxy<YYAnchorViewingRoom>() {
    override fun bindEvent(target: YYAnchorViewingRoom) {
        // compareAndSet lets binding happen once, so a second bindEvent call while invoke is true
        // adds no duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(
                RxBus.getDefault().register(
                    IChannelLinkClient_onChannelRolesChange_EventArgs::class.java, true).subscribe(
                    mProjectConsumer))
            mSniperDisposableList.add(
                RxBus.getDefault().register(
                    IChannelLinkClient_onForbiddenUserText_EventArgs::class.java, true).subscribe(
                    mProjectConsumer))
            mSniperDisposableList.add(
                RxBus.getDefault().register(
                    IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs::class.java, true).subscribe(
                    mProjectConsumer))
        }
    }
    override fun projectEventConsume(event: Any?) {
        // Events that arrive while invoke is false are dropped and never reach target.
        if (invoke.get()) {
            if (event is IChannelLinkClient_onChannelRolesChange_EventArgs) {
                target.onChannelRolesChange(event)
            }
            if (event is IChannelLinkClient_onForbiddenUserText_EventArgs) {
                target.onForbiddenUserText(event)
            }
            if (event is IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
                target.updateCurrentChannelMicQueue(event)
            }
        }
    }
}
