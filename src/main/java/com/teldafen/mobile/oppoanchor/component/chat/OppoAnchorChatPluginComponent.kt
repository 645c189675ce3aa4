/*
 * Embeds a chat plugin fragment inside this component's own layout. The container layout is
 * inflated first, then onViewCreated reuses a child fragment already registered under TAG or
 * creates one through the overridable factory. It adds that fragment to the chat container, or
 * shows it if it is already attached.
 */
package com.teldafen.mobile.oppoanchor.component.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldafen.mobile.heytap.publicchat.OppoChatPluginComponent
import com.teldafen.mobile.oppoanchor.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 *
 * 聊天插件区域
 */
open class OppoAnchorChatPluginComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    companion object {
        private const val TAG = "VivoAnchorChatPluginComponent"
    }

    /**
     * The layout is inflated with no parent, so the root's XML layout params are not applied, and
     * the lint warning about that is suppressed.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.oppo_layout_public_chat, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fm = childFragmentManager
        // Looking up by TAG first reuses a fragment the child manager restored after recreation,
        // instead of adding a second copy. Only a newly created Component receives this
        // component's template root.
        val chatComponent = fm.findFragmentByTag(TAG) ?: onCreateChatPluginComponent().apply {
            if (this is Component<*, *>) {
                setTemplate(root)
            }
        }
        fm.beginTransaction().apply {
            if (!chatComponent.isAdded) {
                add(R.id.yyanchor_chat_container, chatComponent, TAG)
            } else {
                show(chatComponent)
            }
        }.commitAllowingStateLoss()
    }

    /**
     * 创建聊天插件组件
     */
    protected open fun onCreateChatPluginComponent(): Fragment {
        // Subclasses override this to supply a different chat fragment. It is called only when no
        // fragment is found under TAG.
        return OppoChatPluginComponent()
    }

}
