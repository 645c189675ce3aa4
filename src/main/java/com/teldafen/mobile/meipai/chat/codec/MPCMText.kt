package com.teldafen.mobile.meipai.chat.codec

import com.garvato.core.ICoreManagerBase
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.channel.PublicChatMessage
import com.teldafen.mobile.meipai.chat.message.ChannelMessageType

/**
 * MeiPai lines of the public chat: text that starts with "[MP]" and the kind's tag, then the
 * content, which the public chat turns into MeiPai messages.
 */
object MPCMTextFactory {
    const val PREFIX = "[MP]"

    fun create(build: () -> Unit) = build()
}

/** A system notice's content. */
fun buildNotice(content: String): String = content

fun String.toChannelMessage(type: ChannelMessageType): ChannelMessage =
    PublicChatMessage().also { it.text = "${MPCMTextFactory.PREFIX}[${type.tag}]$this" }

/** Shown in this viewer's own public chat only. */
fun ChannelMessage.sendToSelf() = ICoreManagerBase.getChannelLinkCore().appendChannelMsg(this)
