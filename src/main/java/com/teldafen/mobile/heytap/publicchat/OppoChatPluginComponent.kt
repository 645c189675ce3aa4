package com.teldafen.mobile.heytap.publicchat

import com.teldafen.mobile.vivo.publicchat.VivoChatPluginComponent

/**
 * Public chat of the OPPO live room: the chat texts of the live, newest last.
 */
open class OppoChatPluginComponent : VivoChatPluginComponent()
