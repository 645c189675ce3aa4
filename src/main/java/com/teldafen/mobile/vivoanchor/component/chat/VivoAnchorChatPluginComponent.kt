/*
 * Hosts public chat for the anchor side. The view is a container layout, and onViewCreated puts
 * one chat fragment into it. That fragment is found again by TAG or made by
 * onCreateChatPluginComponent, and it is given the template root only when it is new. Subclasses
 * change the chat fragment by overriding that factory. The nested ChatComponent uses the anchor
 * presenter and a fixed height off phone.
 */
package com.teldafen.mobile.vivoanchor.component.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldafen.mobile.vivo.publicchat.VivoChatPluginComponent
import com.teldafen.mobile.vivoanchor.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.pluginstartlive.template.AnchorPlatformWrapper
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.basicvideomodel.BasicChatPresenter
import com.yy.mobile.ui.publicchat.model.PublicChatBaseModel
import com.yy.mobile.ui.utils.DensityUtil

open class VivoAnchorChatPluginComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    companion object {
        private const val TAG = "VivoAnchorChatPluginComponent"
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the container's layout params are not applied to the inflated root,
        // which is why the lint warning is suppressed.
        val view = inflater.inflate(R.layout.fragment_yyanchor_public_chat, null)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fm = childFragmentManager
        // Reusing the tagged fragment stops a second chat fragment from being added when the view
        // is recreated.
        val chatComponent = fm.findFragmentByTag(TAG) ?: onCreateChatPluginComponent().also {
            (it as? Component<*, *>)?.setTemplate(root)
        }
        val transaction = fm.beginTransaction()
        // A new fragment is added under TAG, and one that is already added is shown.
        if (!chatComponent.isAdded) {
            transaction.add(R.id.yyanchor_chat_container, chatComponent, TAG)
        } else {
            transaction.show(chatComponent)
        }
        // Allowing state loss keeps the commit from throwing if the host state was already saved.
        transaction.commitAllowingStateLoss()
    }

    protected open fun onCreateChatPluginComponent(): Fragment {
        return ChatComponent()
    }

    class ChatComponent : VivoChatPluginComponent() {

        override fun createChatPresenter(modelType: PublicChatBaseModel.ModelType): BasicChatPresenter {
            return VivoAnchorChatPresenter(modelType)
        }

        /**
         * 获取横竖屏参数
         */
        override fun getLayoutHeightDefaultParams(): Int {
            // Phone keeps the parent height; other platforms get 280 dp converted to pixels, about
            // 560 px at density 2.
            if (AnchorPlatformWrapper.getCurrentPlatform() == AnchorPlatform.PHONE) {
                return super.getLayoutHeightDefaultParams()
            }
            return DensityUtil.dip2px(context, 280F)
        }
    }
}
