/*
 * Live chat model that supplies VivoAnchorChatParser, so live messages use the anchor medal parse
 * manager.
 */
package com.teldafen.mobile.vivoanchor.component.chat

import com.teldafen.mobile.vivo.publicchat.privilege.VivoPublicChatLiveModel
import com.yy.mobile.ui.publicchat.model.parser.PublicChatBaseParser

open class VivoAnchorPublicChatLiveModel(historyType: Int) : VivoPublicChatLiveModel(historyType) {

    override fun onCreateParser(): PublicChatBaseParser {
        return VivoAnchorChatParser()
    }
}
