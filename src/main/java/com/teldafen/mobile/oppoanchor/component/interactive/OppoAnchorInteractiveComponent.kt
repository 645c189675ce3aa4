/*
 * Builds the anchor's interactive button bar. onViewCreated subscribes to clicks on the more,
 * filter, gift and interactive buttons, and to an RxBus stream of private-chat unread counts.
 * Every subscription is collected in one CompositeDisposable, which onDestroyView disposes. A
 * positive unread count shows the red dot on the more button, and clicking more hides it again.
 * The more and gift actions go through open hooks that subclasses can replace.
 */
package com.teldafen.mobile.oppoanchor.component.interactive

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.duowan.mobile.livebasebiz.events.IPrivateChatClient_updateUnReadMessageCount_EventArgs
import com.teldafen.mobile.heytap.eventargs.OP_OnShowBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.oppoanchor.R
import com.teldafen.mobile.yyanchor.revenue.gift.MobileLiveAnchorAccentGiftComponnent
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.component.cover.preview.MobileLiveFilterSelectComponent
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.plugincenter.component.PluginCenterComponent
import com.yy.mobile.ui.utils.clicks
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 *
 * 互动区域，包括美颜、礼物
 */
open class OppoAnchorInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    companion object {
        const val TAG = "OppoAnchorInteractiveComponent"
    }

    /**
     * Holds every subscription made in onViewCreated, so they can be released together.
     */
    private val disposable = CompositeDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_yyanchor_interactive, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //更多
        disposable.add(view.findViewById<ImageView>(R.id.start_live_more_button)
            .clicks()
            .subscribe {
                // The hook runs before the dot is hidden, and the dot is hidden even if a subclass
                // overrides onClickMore.
                onClickMore()
                view.findViewById<ImageView>(R.id.start_live_more_button_red_dot).also {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
            })
        //滤镜
        disposable.add(view.findViewById<ImageView>(R.id.start_live_beauty_button)
            .clicks()
            .subscribe {
                // The filter picker goes into the activity's fragment manager, not this fragment's
                // child manager, and is tagged with its class name.
                MobileLiveFilterSelectComponent.newInstance().show(activity?.supportFragmentManager, MobileLiveFilterSelectComponent::class.java.name)
            })
        //礼物
        disposable.add(view.findViewById<ImageView>(R.id.start_live_gift_button)
            .clicks()
            .subscribe {
                onClickGift()
            })
        disposable.add(view.findViewById<ImageView>(R.id.interactive_button)
            .clicks()
            .subscribe {
                // The plugin center is built with the current channel's isChannelOW flag and this
                // component's template root, then shown on the hosting activity.
                PluginCenterComponent.Builder.create()
                    .setIsOw(ICoreManagerBase.getChannelLinkCore().isChannelOW)
                    .build(root)
                    .show(activity)
            })
        // Results are moved to the main thread because they change view visibility. Errors are
        // passed to RxUtils.errorConsumer(TAG), and an error ends this stream.
        disposable.add(RxBus.getDefault().register(IPrivateChatClient_updateUnReadMessageCount_EventArgs::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                MLog.info(
                    TAG,
                    "IPrivateChatClient_updateUnReadMessageCount_EventArgs: count = ${event.count}"
                )
                // Only a positive count shows the dot, for example 3. A count of 0 leaves it as it
                // is, so the dot is cleared only by clicking more.
                if (event.count > 0) {
                    view.findViewById<ImageView>(R.id.start_live_more_button_red_dot).also {
                        if (it.visibility != View.VISIBLE) {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }, RxUtils.errorConsumer(TAG)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the click and RxBus subscriptions, whose lambdas capture this view, when the
        // view is destroyed.
        disposable.dispose()
    }

    protected open fun onClickMore() {
        // Default action for more: posts an event asking for the bottom expand functions to be
        // shown.
        RxBus.getDefault().post(OP_OnShowBottomExpandFunctionsComponent_EventArgs())
    }

    protected open fun onClickGift() {
        // Default action for gift: shows the gift component in this fragment's child manager under
        // a fixed tag.
        MobileLiveAnchorAccentGiftComponnent().show(childFragmentManager, "MobileLiveAnchorAccentGiftComponnent")
    }
}
