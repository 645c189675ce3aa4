/*
 * Shows each AudienceInfo as a text row with its uid. The chat-forbidden uids are kept in a
 * separate set, so the mark survives changes to the list.
 */
package com.teldafen.mobile.vivo.onlineaudience

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.garvato.core.channel.audience.AudienceInfo

/**
 * Members muted in the public chat carry a "禁" mark; updateChatForbiddenState flips it for one uid.
 */
open class VivoOnlineAudienceListAdapter : RecyclerView.Adapter<VivoOnlineAudienceListAdapter.ViewHolder>() {

    /**
     * Callers that change this list must call the notify methods themselves.
     */
    val audienceList: MutableList<AudienceInfo> = mutableListOf()
    private val chatForbidden = mutableSetOf<Long>()

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uid = audienceList[position].uid
        // For example, uid 42 in the set shows as "42 禁", and otherwise as "42".
        holder.label.text = if (uid in chatForbidden) "$uid 禁" else uid.toString()
    }

    override fun getItemCount(): Int = audienceList.size

    fun isChatForbidden(uid: Long): Boolean = uid in chatForbidden

    fun updateChatForbiddenState(uid: Long) {
        // Toggles the uid. If add returns false the uid was already there, so it is removed
        // instead: a first call marks 42, a second call unmarks it.
        if (!chatForbidden.add(uid)) chatForbidden.remove(uid)
        val position = audienceList.indexOfFirst { it.uid == uid }
        // Only the first row with that uid is refreshed. A uid not in the list changes only the
        // set.
        if (position >= 0) notifyItemChanged(position)
    }
}
