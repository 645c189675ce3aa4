package com.teldafen.mobile.meipai.chat.message

import com.garvato.core.channel.PublicChatMessage

/**
 * A public chat line sent from the MeiPai side (its text starts with "[MP]").
 */
class MeiPaiChannelMessage : PublicChatMessage()

/**
 * The kind of chat line a MeiPai text becomes.
 */
enum class ChannelMessageType {
    Notice
}
