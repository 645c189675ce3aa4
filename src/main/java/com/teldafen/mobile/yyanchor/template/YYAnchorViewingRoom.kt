/*
 * Extends DLViewingRoom for the anchor side. Construction binds bus events, starts the
 * warning-tips helper and registers a component factory. onCreate starts the forbid-URL helper and
 * the plugin center, and onDestroy tears both helpers down and unbinds before the base teardown.
 * The three bus handlers show toasts to the acting admin and move the gift receiver to the head of
 * the mic queue.
 */
package com.teldafen.mobile.yyanchor.template

import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam
import com.duowan.mobile.entlive.ComponentsFactoryIpml_yyanchor
import com.teldafen.mobile.yyanchor.component.tips.LiveWarnTipsManager
import com.teldafen.mobile.yyanchor.core.liveroom.ForbidUrlManager
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs
import com.yy.mobile.ui.plugincenter.PluginCenterController
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.ylink.LiveViewingRoomProxy
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.IChannelLinkCore
import com.garvato.core.gift.IGiftCore

/**
 *
 * 1:初始化与收敛组件
 * 2：在Module内处理自身业务。
 * @param parentInRoom IViewingRoom<IChannelBaseParam>
 */
class YYAnchorViewingRoom(parentInRoom: IViewingRoom<IChannelBaseParam>) : DLViewingRoom(parentInRoom), EventCompat {
    companion object {
        private const val TAG = "YYAnchorViewingRoom"
    }

    private var liveWarnTipsManager: LiveWarnTipsManager = LiveWarnTipsManager()
    private val forbidUrlManager = ForbidUrlManager()

    /**
     * Proxies in this list are bound and unbound together with this room's own binder.
     */
    private val proxyRoom: List<LiveViewingRoomProxy> =
        listOf<LiveViewingRoomProxy>(LiveViewingRoomProxy(this))

    init {
        // Binding runs in the constructor, before onCreate, so handlers can receive events from
        // construction until onDestroy.
        onEventBind()
        liveWarnTipsManager.onCreate()
        root.maker.addFactory(ComponentsFactoryIpml_yyanchor())
    }

    private var mYYAnchorViewingRoomSniperEventBinder: EventBinder? = null

    override fun onEventBind() {
        // The binder is created lazily and then reused, and its own once-only guard keeps repeated
        // calls from adding subscriptions.
        if (mYYAnchorViewingRoomSniperEventBinder == null) {
            mYYAnchorViewingRoomSniperEventBinder = `YYAnchorViewingRoom$$EventBinder`()
        }
        mYYAnchorViewingRoomSniperEventBinder!!.bindEvent(this)
        proxyRoom.forEach { it.onEventBind() }
    }

    override fun onEventUnBind() {
        if (mYYAnchorViewingRoomSniperEventBinder != null) {
            mYYAnchorViewingRoomSniperEventBinder!!.unBindEvent()
        }
        proxyRoom.forEach { it.onEventUnBind() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forbidUrlManager.onCreate()
        // The key joins TAG with this instance's hashCode, so separate room instances normally
        // register under different keys.
        PluginCenterController.init(TAG + hashCode(), activity as FragmentActivity)
    }

    override fun onDestroy() {
        forbidUrlManager.onDestroy()
        liveWarnTipsManager.onClear()
        // Unbinding comes before super.onDestroy, so handlers stop receiving events before the
        // base teardown runs.
        onEventUnBind()
        super.onDestroy()
    }

    @BusEvent
    fun onChannelRolesChange(args: IChannelLinkClient_onChannelRolesChange_EventArgs) {
        // Only the admin who made the change sees a toast. A role value of 200 or more counts as
        // granting admin: 200 or 230 shows the appointed message, and 199 shows the revoked one.
        if (args.role.admin == LoginUtil.getUid()) {
            SingleToastUtil.showToast(
                if (args.role.role >= 200)
                    "TA已被设为管理员"
                else
                    "TA已被撤销管理员"
            )

        }
    }

    @BusEvent
    fun onForbiddenUserText(args: IChannelLinkClient_onForbiddenUserText_EventArgs) {
        val channelLinkCore: IChannelLinkCore = CoreFactory.getCore(IChannelLinkCore::class.java)
        val channelInfoInfo = channelLinkCore.currentChannelInfo
        // The toast appears only if the current user is the acting admin and the event's top and
        // sub channel ids both match the current channel.
        if (args.admin == LoginUtil.getUid() && channelInfoInfo.topSid == args.topSid &&
            channelInfoInfo.subSid == args.subSid
        ) {
            SingleToastUtil.showToast(
                if (args.disable)
                    "TA已被禁止公屏发言"
                else
                    "TA已被允许公屏发言"
            )
        }
    }

    @BusEvent
    fun updateCurrentChannelMicQueue(micQueue: IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
        // The mic queue's new top uid becomes the gift receiver, so gifts go to whoever is at the
        // head of the queue.
        val anchorUid = micQueue.newTopUid
        // The !! throws if no gift core is returned.
        val giftCore: IGiftCore = ICoreManagerBase.getCore(IGiftCore::class.java)!!
        giftCore.receiveUid = anchorUid
    }
}
