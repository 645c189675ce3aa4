package com.teldafen.mobile.yyanchor.component.management

import android.view.View
import com.garvato.core.ICoreManagerBase

/**
 * Takes the admin role of the row's user back, in the current channel.
 */
class AdminRevokeClickListener(binder: AdminViewBinder, private val item: UserItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        val channelLinkCore = ICoreManagerBase.getChannelLinkCore() ?: return
        val info = channelLinkCore.currentChannelInfo ?: return
        channelLinkCore.removeChannelAdmin(info.topSid, info.subSid, item.uid)
    }
}
