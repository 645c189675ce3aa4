package com.teldafen.mobile.meipai.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.chat.model.source.MeiPaiPublicChatEventReceiver
import com.teldafen.mobile.meipai.chat.model.source.PublicChatSource
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The public chat: the MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); while it
 * lives its source receives the channel's chat lines, and its view shows each as it arrives, a line
 * of nick and text.
 */
class MeiPaiChatComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    val chatSource: PublicChatSource = MeiPaiPublicChatEventReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatSource.onEventBind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { view ->
            chatSource.onAppend = { view.append((if (view.length() == 0) "" else "\n") + "${it.nickname}: ${it.text}") }
        }

    override fun onDestroy() {
        chatSource.onEventUnBind()
        super.onDestroy()
    }
}

/**
 * The chat's emotion panel. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiChatEmotionComponent : Component<MvpPresenter<MvpView>, MvpView>()
