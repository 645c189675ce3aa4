/*
 * Picks the SpdtChatNotice implementation for the current flavor: OPPO yields an OppoChatNotice,
 * ANCHOROPPO an OppoAnchorChatNotice, and any other flavor null.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.oppo.publicchat.OppoAnchorChatNotice
import com.teldafen.mobile.oppo.publicchat.OppoChatNotice
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHOROPPO
import com.teldafen.mobile.spdt.annotation.OPPO
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.publicchat.model.SpdtChatNotice

@SpdtIndex(clsName = "com.yy.mobile.ui.publicchat.model.SpdtChatNotice")
class Oppo1025685664SpdtFactory : SpdtExpectToActualFactory<SpdtChatNotice> {

    override fun create(): SpdtChatNotice? {
        // The runtime classes are compared for equality, so only an exact class matches, and a
        // subclass of OPPO or ANCHOROPPO falls through to null.
        val flavorCls = Spdt.currentFlavor()::class
        val notice = when {
            flavorCls == OPPO::class -> OppoChatNotice()
            flavorCls == ANCHOROPPO::class -> OppoAnchorChatNotice()
            else -> null
        }
        return notice as SpdtChatNotice?
    }
}
