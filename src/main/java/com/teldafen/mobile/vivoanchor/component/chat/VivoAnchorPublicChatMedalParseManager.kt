/*
 * Medal parse manager that keeps the base registrations and maps medal type ids 8 to 11 to the
 * privilege, fans club, anchor operation and medal models.
 */
package com.teldafen.mobile.vivoanchor.component.chat

import com.teldafen.mobile.vivo.publicchat.privilege.VivoFansclubModel
import com.teldafen.mobile.vivo.publicchat.privilege.VivoMedalModel
import com.teldafen.mobile.vivo.publicchat.privilege.VivoPrivilegeModel
import com.yy.mobile.ui.publicchat.model.medal.PublicChatMedalParseManage

open class VivoAnchorPublicChatMedalParseManager : PublicChatMedalParseManage() {

    override fun initModelType() {
        // Super runs first, so the base mappings exist before these four are added.
        super.initModelType()
        // medal type ids mapped to the models that render them
        mPublicChatModelFactory.injectMedalModel(8, VivoPrivilegeModel::class.java)
        mPublicChatModelFactory.injectMedalModel(9, VivoFansclubModel::class.java)
        // Id 10 uses the anchor operation model, which strips the note from the text.
        mPublicChatModelFactory.injectMedalModel(10, AnchorVivoOperationModel::class.java)
        mPublicChatModelFactory.injectMedalModel(11, VivoMedalModel::class.java)
    }
}
