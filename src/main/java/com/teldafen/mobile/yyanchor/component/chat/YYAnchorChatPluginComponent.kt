/*
 * Hosts a chat fragment inside a container layout. onCreateView inflates the container, and
 * onViewCreated reuses a child already tagged TAG or builds one through the overridable factory.
 * It then adds or shows that child. Subclasses change the chat implementation by overriding
 * onCreateChatPluginComponent.
 */
package com.teldafen.mobile.yyanchor.component.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldafen.mobile.vivo.publicchat.VivoChatPluginComponent
import com.teldafen.mobile.yyanchor.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

@SuppressLint("ValidFragment")
open class YYAnchorChatPluginComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    companion object {
        private const val TAG = "YYAnchorChatPluginComponent"
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the layout's root params are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_yyanchor_public_chat, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking the tag first avoids adding a second chat fragment when the view is rebuilt and
        // the child was restored.
        var chatComponent = childFragmentManager.findFragmentByTag(TAG)
        if (null == chatComponent) {
            // Only a newly created fragment is given root as its template; a restored one is left
            // as it is.
            chatComponent = onCreateChatPluginComponent()
            (chatComponent as? Component<*, *>)?.let {
                (it as Component<*, *>).setTemplate(root)
            }
        }
        val ft = childFragmentManager.beginTransaction()
        if (!chatComponent.isAdded) {
            ft.add(R.id.yyanchor_chat_container, chatComponent, TAG)
        } else {
            ft.show(chatComponent)
        }

        // Allowing state loss lets the commit run even after state was saved, but the change may
        // not survive a restore.
        ft.commitAllowingStateLoss()
    }

    protected open fun onCreateChatPluginComponent(): Fragment = VivoChatPluginComponent()


}
