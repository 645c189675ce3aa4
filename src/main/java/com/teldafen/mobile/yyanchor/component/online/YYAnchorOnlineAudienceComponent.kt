/*
 * Shows the anchor's online audience list, built on the Vivo component with the audience mic
 * controls turned off. Exit clicks and back presses go through the live view module's exit flow.
 * While the view exists, the component adds an exit interceptor to that module which asks for
 * confirmation in a dialog, and it removes the interceptor in onDestroyView. The nested
 * EventBinder passes mute events from the bus to onForbiddenUserText, which posts a channel notice
 * and updates the adapter.
 */
package com.teldafen.mobile.yyanchor.component.online

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.RelativeLayout
import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceComponent
import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceListAdapter
import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.component.exit.PopupDialogComponent
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveViewModule
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder as SniperEventBinder
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs
import com.yy.mobile.plugin.main.events.IUserClient_onRequestBasicUserInfo_EventArgs
import com.yy.mobile.pluginstartlive.exitinterceptor.ExitInterceptor
import com.yy.mobile.ui.audience.uicore.IMicAudienceCore
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent
import com.yy.mobile.ui.utils.bindFragment
import com.yy.mobile.util.RxUtils
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.IChannelLinkCore
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.channel.NoticeMessage
import com.garvato.core.user.IUserCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 主播端在线观众列表
 */
open class YYAnchorOnlineAudienceComponent : VivoOnlineAudienceComponent() {

    /**
     * Created on the first onEventBind and reused on later binds; onEventUnBind unbinds it but
     * keeps the instance.
     */
    private var mYYAnchorOnlineAudienceComponentSniperEventBinder: SniperEventBinder? = null

    /**
     * Holds the exact instance added to the module's list so onDestroyView can remove that one;
     * null when nothing is registered.
     */
    private var mAnchorExitInterceptor: ExitInterceptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //主播端不需要上下麦功能
        setShowAudienceMic(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration needs the activity to find the module, so it waits until the view exists.
        initAnchorDefaultExitInterceptor()
    }

    override fun onDestroyView() {
        // Removal comes before super and the field is cleared, otherwise the module would keep an
        // interceptor that still points at this destroyed view's component.
        mAnchorExitInterceptor?.let { interceptor ->
            activity?.let {
                YYAnchorLiveViewModule.get(it)?.mExitInterceptors?.remove(interceptor)
            }
        }
        mAnchorExitInterceptor = null
        super.onDestroyView()
    }

    //紧邻节目信息组件右侧 顶部对齐
    override fun showProgramInfoComponent() {
        // The rules apply to the root view's parent, not the root; if the root or its parent is
        // missing or not a View, nothing changes.
        val parent = mRootView?.parent?.let {
            it as? View
        } ?: return
        val layoutParams = parent.layoutParams
        // Only RelativeLayout params support these rules; any other layout keeps its params as
        // they are.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.setMargins(0, 0, 0, 0)
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.yyanchor_live_program_component)
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.yyanchor_live_program_component)

            // Setting the params again is what makes the view pick up the changed margins and
            // rules.
            parent.layoutParams = layoutParams
        }
    }

    override fun getExitOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            onAnchorExit()
        }
    }

    /**
     * Needs both the activity and the fragment manager; if either is null, the click or back press
     * does nothing.
     */
    private fun onAnchorExit() {
        activity?.let {
            fragmentManager?.let { fm ->
                YYAnchorLiveViewModule.get(it)?.onAnchorExit(fm, it)
            }
        }
    }

    private fun initAnchorDefaultExitInterceptor() {
        activity?.let {
            YYAnchorLiveViewModule.get(it)?.run {
                val interceptor = object : ExitInterceptor {
                    override var level: Int = 0

                    // Returning true reports the exit as handled, but the exit itself only runs
                    // when the dialog's exit button calls onExit.
                    override fun intercept(onExit: () -> Unit, fragmentManager: FragmentManager, context: Context): Boolean {
                        onShowAnchorExitDialog(onExit)
                        return true
                    }
                }
                mAnchorExitInterceptor = interceptor
                mExitInterceptors?.add(interceptor)
            }
        }
    }

    private fun onShowAnchorExitDialog(onExit: () -> Unit) {
        // A null dialog means nothing is shown, so onExit is never called for this attempt.
        val popupDialogComponent = PopupDialogComponent.newInstance(false)
        if (popupDialogComponent != null) {
            //退出按钮
            popupDialogComponent.setExitClickListener(View.OnClickListener {
                onExit.invoke()
            })
            // Uses this component's child manager, not the manager passed to intercept.
            popupDialogComponent.show(childFragmentManager, "Personal_Info_Popup_-Fragment")
        }
    }

    override fun createAdapter(): VivoOnlineAudienceListAdapter {
        return YYAnchorOnlineAudienceAdapter()
    }

    //弹出上麦下麦列表框
    override fun showMicAudienceListFragment(root: IComponentRoot?, fragmentManager: FragmentManager) {
        root?.let {
            val POPUP_COMPONENT_TAG = "YYAnchorOnlineMicComponent"
            // Reuses a fragment already added under the tag; if there is none, or it is not a
            // PopupComponent, a new mic component is made.
            var popupComponent = fragmentManager.findFragmentByTag(POPUP_COMPONENT_TAG) as? PopupComponent
            if (popupComponent == null) {
                popupComponent = YYAnchorOnlineMicComponent()
            }
            popupComponent!!.setTemplate(it)
            // The mic audience core is told before the popup is shown.
            ICoreManagerBase.getCore(IMicAudienceCore::class.java).showMicAudienceListFragment()
            popupComponent!!.show(fragmentManager, POPUP_COMPONENT_TAG)
        }
    }

    override fun onBackPressed(): Boolean {
        onAnchorExit()
        // Always consumes the back press, even when onAnchorExit does nothing for lack of an
        // activity or fragment manager.
        return true
    }

    //被禁言了
    @BusEvent
    fun onForbiddenUserText(args: IChannelLinkClient_onForbiddenUserText_EventArgs) {
        //如果被禁言了
        if (args.disable) {
            // The notice needs a nickname: a cached user gives it at once, otherwise it arrives
            // after a basic info request.
            val userCore = CoreFactory.getCore(IUserCore::class.java)
            val sendNotice: (uid: Long, nickName: String, spannable: String) -> Unit = { uid, nickName, spannable ->
                val channelLinkCore = CoreFactory.getCore(IChannelLinkCore::class.java)
                channelLinkCore.appendChannelMsg(NoticeMessage().apply {
                    channelMessageType = ChannelMessage.ChannelMsgType.NOTICE_MESSAGE_TYPE
                    this.uid = uid
                    this.spannable = SpannableStringBuilder(spannable)
                    this.nickname = nickName
                })
            }
            //被禁言的人在缓存列表中
            userCore.getCacheUserInfoByUid(args.uid)?.let {
                // The notice text is the nickname followed by the fixed muted suffix, and the
                // muted user's id goes with it.
                sendNotice.invoke(it.userId, it.nickName, it.nickName + " 被禁言了")
            } ?: let {
                //被禁言的人不在缓存列表中 走请求 在消息列表中添加公告
                userCore.requestBasicUserInfo(listOf(args.uid), true)?.let { ctx ->
                    RxBus.getDefault().register(IUserClient_onRequestBasicUserInfo_EventArgs::class.java).filter {
                        // Only the response whose ctx matches this request counts; firstElement
                        // takes one, bindFragment ties it to this fragment's lifecycle, and the
                        // main thread handles it because it appends a channel message.
                        it.ctx == ctx
                    }.firstElement().bindFragment(this).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<IUserClient_onRequestBasicUserInfo_EventArgs> { eventArgs ->
                        val nickName = eventArgs.userInfoList.getOrNull(0)
                        // An empty user list gives a null first entry, so no notice is posted.
                        nickName?.let { user ->
                            sendNotice.invoke(user.userId, user.nickName, user.nickName + " 被禁言了")
                        }
                    }, RxUtils.errorConsumer("VivoOnlineAudienceComponent"))
                }
            }
        }
        // Runs for both muting and unmuting, and also when the nickname lookup is still pending.
        mAdapter.updateChatForbiddenState(args.uid)
    }

    override fun onEventBind() {
        super.onEventBind()
        if (mYYAnchorOnlineAudienceComponentSniperEventBinder == null) {
            mYYAnchorOnlineAudienceComponentSniperEventBinder = YYAnchorOnlineAudienceComponent.EventBinder()
        }
        mYYAnchorOnlineAudienceComponentSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        mYYAnchorOnlineAudienceComponentSniperEventBinder?.unBindEvent()
    }

    class EventBinder : EventProxy<YYAnchorOnlineAudienceComponent>() {
        override fun bindEvent(target: YYAnchorOnlineAudienceComponent) {
            // compareAndSet makes a repeated bindEvent add no second subscription.
            if (invoke.compareAndSet(false, true)) {
                this.target = target
                mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onForbiddenUserText_EventArgs::class.java, true).subscribe(mProjectConsumer))
            }
        }

        override fun projectEventConsume(event: Any?) {
            // Events that arrive after unbinding are dropped.
            if (invoke.get()) {
                if (event is IChannelLinkClient_onForbiddenUserText_EventArgs) {
                    target.onForbiddenUserText(event)
                }
            }
        }
    }
}
