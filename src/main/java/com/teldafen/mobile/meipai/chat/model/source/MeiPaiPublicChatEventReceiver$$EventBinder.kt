/*
 * Forwards two channel-link bus events, the current chat message update and an appended chat
 * message, to a MeiPaiPublicChatEventReceiver. bindEvent stores the target and registers both
 * types, and projectEventConsume then hands each event to the method for its type.
 */
package com.teldafen.mobile.meipai.chat.model.source

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onAppendChannelMsg_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMessage_EventArgs

/**
 * 该类是由编译器生成，请勿手动更改
 */
open class `MeiPaiPublicChatEventReceiver$$EventBinder` : EventProxy<MeiPaiPublicChatEventReceiver>() {
    override fun projectEventConsume(event: Any?) {
        // Events that arrive before bindEvent has set the invoke flag are dropped, because no
        // target is stored yet.
        if (!invoke.get()) return
        when (event) {
            is IChannelLinkClient_updateCurrentChannelMessage_EventArgs -> target.updateCurrentChannelMessage(event)
            is IChannelLinkClient_onAppendChannelMsg_EventArgs -> target.onAppendChannelMsg(event)
        }
    }

    override fun bindEvent(target: MeiPaiPublicChatEventReceiver) {
        // Only the first call binds. A repeat returns at once, so the target is kept and neither
        // event type is registered twice.
        if (!invoke.compareAndSet(false, true)) return
        this.target = target
        mSniperDisposableList.add(
            RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelMessage_EventArgs::class.java)
                .subscribe(mProjectConsumer)
        )
        mSniperDisposableList.add(
            RxBus.getDefault().register(IChannelLinkClient_onAppendChannelMsg_EventArgs::class.java)
                .subscribe(mProjectConsumer)
        )
    }
}
