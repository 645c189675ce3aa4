package com.teldafen.mobile.vivo.publicchat.privilege

import com.yy.mobile.ui.publicchat.model.medal.PublicChatMedalParseManage
import com.yy.mobile.ui.publicchat.model.parser.PublicChatBaseParser

/**
 * Public-chat parser: the common parse with the vivo medals.
 */
open class VivoPublicChatParser : PublicChatBaseParser() {
    var mMedalParseManage: PublicChatMedalParseManage = PublicChatMedalParseManage()
}
