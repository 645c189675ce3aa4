package com.teldafen.mobile.meipai.chat.message

/** Kinds of MeiPai lines in the public chat; the tag goes after the "[MP]" prefix. */
enum class ChannelMessageType(val tag: String) {
    Notice("notice")
}
