package com.teldafen.mobile.vivo.publicchat.privilege

import com.yy.mobile.ui.publicchat.model.PublicChatLiveModel
import com.yy.mobile.ui.publicchat.model.parser.PublicChatBaseParser

/**
 * Live public-chat model, parsed with the vivo parser.
 */
open class VivoPublicChatLiveModel(historyType: Int) : PublicChatLiveModel(historyType) {
    override fun onCreateParser(): PublicChatBaseParser = VivoPublicChatParser()
}
