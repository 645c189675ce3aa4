/*
 * Operation medal model for the anchor side that removes the entry's note from the message text
 * instead of adding to it, and returns the same builder it was given.
 */
package com.teldafen.mobile.vivoanchor.component.chat

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.teldafen.mobile.vivo.publicchat.privilege.VivoOperationEntry
import com.teldafen.mobile.vivo.publicchat.privilege.VivoOperationModel
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.medal.MedalBaseEntry

open class AnchorVivoOperationModel : VivoOperationModel() {

    override fun getSpannable(message: ChannelMessage?, spannable: Spannable?, entity: MedalBaseEntry?): SpannableStringBuilder {

        // Both casts require these concrete types, and null arguments throw.
        val entry = entity as VivoOperationEntry
        val sb = spannable as SpannableStringBuilder
        // Only the first match is removed; if the note is absent, start is -1 and replace throws.
        val start = sb.toString().indexOf(entry.note)
        val end = start + entry.note.length
        sb.replace(start, end, "")
        return sb
    }
}
