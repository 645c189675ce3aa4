package com.teldafen.mobile.oppo.publicchat

import com.yy.mobile.ui.publicchat.model.SpdtChatNotice

/**
 * The public-chat notice of the OPPO app.
 */
open class OppoChatNotice : SpdtChatNotice

/**
 * The public-chat notice of the OPPO anchor app.
 */
class OppoAnchorChatNotice : OppoChatNotice()
