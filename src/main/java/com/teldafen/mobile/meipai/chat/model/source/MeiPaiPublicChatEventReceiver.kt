/*
 * Turns channel chat bus events into chat messages and hands them to appendChannelMessage,
 * inherited from PublicChatSource. Text updates from the session are filtered and rebuilt as new
 * message objects, while messages that arrive already built pass straight through. Events are
 * delivered only between onEventBind and onEventUnBind, which call super first and then bind or
 * unbind this class's own binder.
 */
package com.teldafen.mobile.meipai.chat.model.source

import com.teldafen.mobile.meipai.chat.message.MeiPaiChannelMessage
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onAppendChannelMsg_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMessage_EventArgs
import com.garvato.core.channel.PublicChatMessage

class MeiPaiPublicChatEventReceiver : PublicChatSource() {

    /**
     * Created on the first bind and reused on every later bind.
     */
    private var mMeiPaiPublicChatEventReceiverSniperEventBinder: EventBinder? = null

    @BusEvent
    fun updateCurrentChannelMessage(busEventArgs: IChannelLinkClient_updateCurrentChannelMessage_EventArgs) {
        val chatMessage = busEventArgs.etSessOnText
        // When nobody is logged in every message passes; when logged in as uid 5, a message from
        // uid 5 is dropped and one from uid 6 is kept.
        if (!LoginUtil.isLogined() || chatMessage.uid != LoginUtil.getUid()) { // 只显示除自己以外发送的消息
            // Text starting with [MP] becomes a MeiPaiChannelMessage, with the prefix left in its
            // text; any other text becomes a plain PublicChatMessage.
            val channelMsg = if (chatMessage.text.startsWith("[MP]")) {
                MeiPaiChannelMessage()
            } else {
                PublicChatMessage()
            }
            channelMsg.uid = chatMessage.uid
            channelMsg.sid = chatMessage.subSid
            channelMsg.nickname = chatMessage.nickname
            channelMsg.text = chatMessage.text
            appendChannelMessage(channelMsg)
        }
    }

    @BusEvent
    fun onAppendChannelMsg(busEventArgs: IChannelLinkClient_onAppendChannelMsg_EventArgs) {
        // The message is appended as is, with no self-filtering or type choice.
        appendChannelMessage(busEventArgs.message)
    }

    override fun onEventBind() {
        super.onEventBind()
        if (mMeiPaiPublicChatEventReceiverSniperEventBinder == null) {
            mMeiPaiPublicChatEventReceiverSniperEventBinder = `MeiPaiPublicChatEventReceiver$$EventBinder`()
        }
        mMeiPaiPublicChatEventReceiverSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        mMeiPaiPublicChatEventReceiverSniperEventBinder?.unBindEvent()
    }
    
}
