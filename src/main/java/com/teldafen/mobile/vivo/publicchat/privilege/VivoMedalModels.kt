package com.teldafen.mobile.vivo.publicchat.privilege

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.medal.MedalBaseEntry
import com.yy.mobile.ui.publicchat.model.medal.PublicChatMedalModel

/** The entry of an operation account's message; note is the mark shown with it. */
open class VivoOperationEntry : MedalBaseEntry() {
    private var parserType = 10

    override fun getParserType(): Int = parserType

    override fun setParserType(parserType: Int) {
        this.parserType = parserType
    }

    override fun canUse(): Boolean = !note.isNullOrEmpty()

    override fun isTail(): Boolean = true
}

/** An operation account's message: its note stays where the nick's tail put it. */
open class VivoOperationModel : PublicChatMedalModel() {
    override fun getSpannable(message: ChannelMessage?, spannable: Spannable?, entity: MedalBaseEntry?): SpannableStringBuilder =
        spannable as? SpannableStringBuilder ?: SpannableStringBuilder(spannable ?: "")
}

open class VivoPrivilegeModel : PublicChatMedalModel()

open class VivoFansclubModel : PublicChatMedalModel()

open class VivoMedalModel : PublicChatMedalModel()
