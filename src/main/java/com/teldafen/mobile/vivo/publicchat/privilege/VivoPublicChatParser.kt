package com.teldafen.mobile.vivo.publicchat.privilege

import android.text.SpannableStringBuilder
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.channel.NoticeMessage
import com.yy.mobile.ui.publicchat.model.medal.PublicChatMedalParseManage
import com.yy.mobile.ui.publicchat.model.parser.PublicChatBaseParser

/**
 * Public-chat parser: the common parse with the vivo medals. The sender's nick carries the notes of
 * its medals (ChannelMessage.getFormatNick); each usable medal entry then goes through the medal
 * manager, whose model for the entry's type shows it. A notice shows as the base parser gives it.
 */
open class VivoPublicChatParser : PublicChatBaseParser() {
    var mMedalParseManage: PublicChatMedalParseManage = PublicChatMedalParseManage()

    override fun parse(message: ChannelMessage): SpannableStringBuilder {
        if (message is NoticeMessage) return super.parse(message)
        var text = SpannableStringBuilder(message.formatNick).append(": ").append(message.text)
        for (entry in message.medalEntryList.values.flatMap { it.values }.filter { it.canUse() }) {
            text = mMedalParseManage.onPreCommonModeParse(text, message, entry) ?: text
        }
        return text
    }
}
