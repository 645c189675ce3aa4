package com.teldafen.mobile.meipai.chat.codec

import com.garvato.core.channel.ChannelMessage
import com.garvato.core.channel.NoticeMessage
import com.teldafen.mobile.meipai.chat.message.ChannelMessageType
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onAppendChannelMsg_EventArgs

/**
 * Builds the MeiPai room's own chat lines: `create { buildNotice(text).toChannelMessage(type).sendToSelf() }`.
 */
object MPCMTextFactory {
    fun create(build: MPCMTextFactory.() -> Unit) = build()
}

/** A chat text before it becomes a channel message. */
class MPCMText(val text: String)

fun MPCMTextFactory.buildNotice(text: String) = MPCMText(text)

fun MPCMText.toChannelMessage(type: ChannelMessageType): ChannelMessage = when (type) {
    ChannelMessageType.Notice -> NoticeMessage().also { it.text = text }
}

/** Appends the message to this user's own public chat only; nothing goes to the server. */
fun ChannelMessage.sendToSelf() {
    RxBus.getDefault().post(IChannelLinkClient_onAppendChannelMsg_EventArgs(this))
}
