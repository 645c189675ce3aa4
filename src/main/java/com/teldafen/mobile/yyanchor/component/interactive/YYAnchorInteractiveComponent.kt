/*
 * Builds the anchor's bottom button row and sends each button to its own popup or event. The
 * layout is inflated without a parent. onViewCreated wires four buttons. More and gift go through
 * the open hooks onClickMore and onClickGift, so subclasses can replace them. The beauty button
 * opens the filter selector and is hidden on the PC platform. The interactive button opens the
 * plugin center. The default more action only posts an event on RxBus.
 */
package com.teldafen.mobile.yyanchor.component.interactive

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.teldafen.mobile.vivo.events.VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.revenue.gift.MobileLiveAnchorAccentGiftComponnent
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.component.cover.preview.MobileLiveFilterSelectComponent
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.pluginstartlive.template.AnchorPlatformWrapper
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.plugincenter.component.PluginCenterComponent
import com.garvato.core.ICoreManagerBase

/**
 * 更多按钮，滤镜美颜，礼物点击按钮
 */
open class YYAnchorInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no parent, the root tag's layout attributes have nothing to resolve against; the
        // SuppressLint above accepts this.
        val root = inflater.inflate(R.layout.fragment_yyanchor_interactive, null)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.start_live_more_button).setOnClickListener {
            // 点击更多按钮
            onClickMore()
        }

        requireView().findViewById<ImageView>(R.id.start_live_beauty_button).setOnClickListener {
            //点击滤镜
            val mFilterSelectComponent = MobileLiveFilterSelectComponent.newInstance();
            // A new selector is created on each tap and shown through the activity's fragment
            // manager, tagged with its class name.
            mFilterSelectComponent.show(activity?.supportFragmentManager, MobileLiveFilterSelectComponent::class.java.name);
        }

        //PC平台不显示滤镜
        requireView().findViewById<ImageView>(R.id.start_live_beauty_button).visibility =
            if (AnchorPlatformWrapper.getCurrentPlatform() === AnchorPlatform.PC) View.GONE else View.VISIBLE


        requireView().findViewById<ImageView>(R.id.start_live_gift_button).setOnClickListener {
            //点击礼物
            onClickGift()
        }

        requireView().findViewById<ImageView>(R.id.interactive_button).setOnClickListener {

            // The value passed to setIsOw is read from the channel link core on each click, not
            // captured when the view is created.
            PluginCenterComponent.Builder.create()
                .setIsOw(ICoreManagerBase.getChannelLinkCore().isChannelOW)
                .build(root).show(activity)

        }
    }

    protected open fun onClickMore() {
        RxBus.getDefault().post(VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs())
    }

    protected open fun onClickGift() {
        val popupComp = MobileLiveAnchorAccentGiftComponnent()
        // The popup is shown on childFragmentManager, so it belongs to this component rather than
        // the activity; each tap creates a new instance.
        popupComp.show(childFragmentManager, "MobileLiveAnchorAccentGiftComponnent")
    }


}
