/*
 * Shows public chat as a vertical LinearLayout. In onViewCreated it creates a live-chat presenter,
 * attaches this view and initializes the presenter. The presenter then sends each text through
 * showMessage, which appends it as a new TextView.
 */
package com.teldafen.mobile.vivo.publicchat

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.basicvideomodel.BasicChatPresenter
import com.yy.mobile.ui.basicvideomodel.IBasicChatView
import com.yy.mobile.ui.publicchat.model.PublicChatBaseModel

/**
 * Public chat: the chat texts of the live, newest last.
 */
open class VivoChatPluginComponent : Component<MvpPresenter<MvpView>, MvpView>(), IBasicChatView {

    /**
     * Null until onCreateView, and showMessage silently drops texts until then.
     */
    private var messageList: LinearLayout? = null

    /**
     * Subclasses override this to use another presenter. The default is VivoChatPresenter.
     */
    open fun createChatPresenter(modelType: PublicChatBaseModel.ModelType): BasicChatPresenter = VivoChatPresenter(modelType)

    /** Height of the chat area in pixels; by default as high as its texts. */
    open fun getLayoutHeightDefaultParams(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * requireActivity throws IllegalStateException when the component is not attached.
     */
    override fun getChatActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        messageList = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The height hook is read once, when the view is built.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getLayoutHeightDefaultParams())
        }
        return messageList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always asks for the LIVE model here, so the replay model in VivoChatPresenter is never
        // chosen from this component.
        val chatPresenter = createChatPresenter(PublicChatBaseModel.ModelType.LIVE)
        // attach must come before initChatPresenter, which reads the attached view to get the chat
        // activity.
        chatPresenter.attach(this)
        chatPresenter.initChatPresenter()
    }

    fun showMessage(message: SpannableStringBuilder) {
        // Every message adds one child view, and nothing here removes old ones.
        messageList?.addView(TextView(context).apply { text = message })
    }
}
