/*
 * Chat parser that swaps in an anchor medal parse manager whose pre-common-mode hook runs the
 * common-mode parse straight away.
 */
package com.teldafen.mobile.vivoanchor.component.chat

import android.text.SpannableStringBuilder

import com.teldafen.mobile.vivo.publicchat.privilege.VivoPublicChatParser
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.medal.MedalBaseEntry

open class VivoAnchorChatParser : VivoPublicChatParser(){

    init {
        mMedalParseManage = object : VivoAnchorPublicChatMedalParseManager(){
            override fun onPreCommonModeParse(spannable: SpannableStringBuilder, message: ChannelMessage, entity: MedalBaseEntry): SpannableStringBuilder? {
                return doCommonModeParse(spannable, message, entity)
            }
        }
        // Must run after the assignment so the anchor medal ids are registered on this new
        // manager.
        mMedalParseManage.initModelType()
    }
}
