/*
 * Builds the start-live interactive bar from a layout and wires its four image buttons: more,
 * beauty filter, gift and plugin center. Clicks arrive as observables from clicks(), and each one
 * opens a dialog or posts an event. The more and gift handlers go through open methods, so
 * subclasses can replace them. The beauty button is hidden on the PC platform.
 */
package com.teldafen.mobile.vivoanchor.component.interactive

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.teldafen.mobile.vivo.events.VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.vivoanchor.R
import com.teldafen.mobile.yyanchor.revenue.gift.MobileLiveAnchorAccentGiftComponnent
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.component.cover.preview.MobileLiveFilterSelectComponent
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.pluginstartlive.template.AnchorPlatformWrapper
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.plugincenter.component.PluginCenterComponent
import com.yy.mobile.ui.utils.clicks
import com.garvato.core.ICoreManagerBase

/**
 * 开播页-互动栏
 */
open class VivoAnchorInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent leaves the layout's root attributes no parent to apply to,
        // hence the InflateParams suppression.
        return inflater.inflate(R.layout.fragment_yyanchor_interactive, null)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click subscriptions are not stored, which is why CheckResult is suppressed.
        requireView().findViewById<ImageView>(R.id.start_live_more_button).clicks()
            .subscribe { onClickMore() }

        requireView().findViewById<ImageView>(R.id.start_live_beauty_button).clicks()
            .subscribe {
                //美颜滤镜
                val filterSelectComponent = MobileLiveFilterSelectComponent.newInstance()
                filterSelectComponent.show(
                    activity?.supportFragmentManager,
                    MobileLiveFilterSelectComponent::class.java.name
                )
            }

        // Only the visibility depends on the platform; the click handler above is registered in
        // both cases.
        if (AnchorPlatformWrapper.getCurrentPlatform() == AnchorPlatform.PC) {
            requireView().findViewById<ImageView>(R.id.start_live_beauty_button).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.start_live_beauty_button).visibility =
                View.VISIBLE
        }

        requireView().findViewById<ImageView>(R.id.start_live_gift_button).clicks()
            .subscribe { onClickGift() }

        // The plugin center is told whether the current channel is OW and is built on this
        // component's root view.
        requireView().findViewById<ImageView>(R.id.interactive_button).clicks().subscribe {
            //插件广场
            PluginCenterComponent.Builder.create().setIsOw(
                ICoreManagerBase.getChannelLinkCore().isChannelOW
            ).build(root).show(activity)
        }
    }

    protected open fun onClickMore() {
        // Opening the expand panel is left to whatever listens for this event on RxBus.
        RxBus.getDefault().post(VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs())
    }

    protected open fun onClickGift() {
        // A new gift popup is created on each click and shown through the child fragment manager,
        // which ties it to this component.
        val popupComp = MobileLiveAnchorAccentGiftComponnent()
        popupComp.show(childFragmentManager, "MobileLiveAnchorAccentGiftComponnent")
    }
}
