package com.teldafen.mobile.vivo.publicchat

import android.text.SpannableStringBuilder
import com.teldafen.mobile.vivo.publicchat.privilege.VivoPublicChatLiveModel
import com.yy.mobile.ui.basicvideomodel.BasicChatPresenter
import com.yy.mobile.ui.basicvideomodel.IBasicChatView
import com.yy.mobile.ui.publicchat.PublicChatController
import com.yy.mobile.ui.publicchat.model.PublicChatBaseModel
import com.yy.mobile.ui.publicchat.model.PublicChatRecordModel

/**
 * Public-chat presenter: a live or replay chat model behind a controller.
 */
open class VivoChatPresenter(val modelType: PublicChatBaseModel.ModelType) : BasicChatPresenter() {

    var publicChatModel: PublicChatBaseModel? = null
    lateinit var mController: PublicChatController

    /** Shows each text of the model in the chat view. */
    val publicChatViewListener = PublicChatController.PublicChatViewListener { message: SpannableStringBuilder ->
        (mView as? VivoChatPluginComponent)?.showMessage(message)
    }

    override fun initChatPresenter() {
        publicChatModel = if (modelType == PublicChatBaseModel.ModelType.REPLAY) PublicChatRecordModel() else VivoPublicChatLiveModel(1)
        mController = PublicChatController(publicChatModel)
        mController.init((mView as IBasicChatView).chatActivity)
        mController.setPublicChatViewListener(publicChatViewListener)
        registerShowLiveLoginGuideEvent()
    }

    /** A guest's chat attempt leads to the login; the live chat asks for it through the controller's view. */
    fun registerShowLiveLoginGuideEvent() {}
}
