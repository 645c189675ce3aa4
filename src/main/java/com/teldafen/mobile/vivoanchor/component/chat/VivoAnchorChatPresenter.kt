/*
 * Chooses a chat model by mode: replay uses a record model, and every other mode uses the anchor
 * live model. It then builds the controller on that model, binds it to the view's activity and
 * listener, and registers the login-guide event.
 */
package com.teldafen.mobile.vivoanchor.component.chat

import com.teldafen.mobile.vivo.publicchat.VivoChatPresenter
import com.yy.mobile.ui.basicvideomodel.IBasicChatView
import com.yy.mobile.ui.publicchat.PublicChatController
import com.yy.mobile.ui.publicchat.model.PublicChatBaseModel
import com.yy.mobile.ui.publicchat.model.PublicChatLiveModel
import com.yy.mobile.ui.publicchat.model.PublicChatRecordModel

open class VivoAnchorChatPresenter(modelType: PublicChatBaseModel.ModelType) : VivoChatPresenter(modelType) {

    override fun initChatPresenter() {
        if (modelType == PublicChatBaseModel.ModelType.REPLAY) {
            // An existing model is kept only if it already has the right type; otherwise it is
            // replaced.
            if (publicChatModel == null || publicChatModel !is PublicChatRecordModel) {
                publicChatModel = PublicChatRecordModel()
            }
        } else {
            // Any PublicChatLiveModel is kept, so one that is not an anchor model is not replaced.
            if (publicChatModel == null || publicChatModel !is PublicChatLiveModel) {
                publicChatModel = VivoAnchorPublicChatLiveModel(1)
            }
        }
        mController = PublicChatController(publicChatModel)
        // mView must implement IBasicChatView, or this cast throws.
        mController.init((mView as IBasicChatView).chatActivity)
        mController.setPublicChatViewListener(publicChatViewListener)
        registerShowLiveLoginGuideEvent()
    }
}
