package com.teldafen.mobile.meipai.chat.ui

import android.os.Bundle
import com.teldafen.mobile.meipai.chat.model.source.MeiPaiPublicChatEventReceiver
import com.teldafen.mobile.meipai.chat.model.source.PublicChatSource
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The public chat: the MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); while it
 * lives its source receives the channel's chat lines.
 */
class MeiPaiChatComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    val chatSource: PublicChatSource = MeiPaiPublicChatEventReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatSource.onEventBind()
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
