/*
 * Audience list shown to the anchor, where setAudienceList replaces the inherited audienceList
 * with a trimmed copy and redraws the whole list.
 */
package com.teldafen.mobile.vivoanchor.component.online

import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceListAdapter
import com.yy.mobile.bizmodel.login.LoginUtil
import com.garvato.core.channel.audience.AudienceInfo

/**
 * 主播端观众列表
 */
class VivoAnchorOnlineAudienceAdapter : VivoOnlineAudienceListAdapter() {

    fun setAudienceList(list: List<AudienceInfo>) {
        // The logged-in user is dropped before the cap is applied, so 25 entries that include them
        // leave 24, of which the first 20 are kept.
        val newList = list.filterNot { it.uid == LoginUtil.getUid() }
                .take(MAX_AUDIENCE_LIST_LENGTH)

        audienceList.clear()
        audienceList.addAll(newList)
        notifyDataSetChanged()
    }

    companion object {
        private const val MAX_AUDIENCE_LIST_LENGTH = 20
    }

}
