/*
 * Anchor viewing room that ties mic queue events, three broadcast proxies, warning tips and
 * channel property updates to the room lifecycle. Event binding and the tips manager start in the
 * constructor, while channel properties and the plugin center start in onCreate. onDestroy stops
 * them all before calling super.
 */
package com.teldafen.mobile.vivoanchor.template

import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam
import com.duowan.mobile.entlive.ComponentsFactoryIpml_vivoanchor
import com.teldafen.mobile.vivoanchor.component.tips.LiveWarnTipsManager
import com.teldafen.mobile.yyanchor.core.liveroom.ChannelPropertyManager
import com.teldafen.mobile.yyanchor.core.liveroom.ForbidUrlUpdater
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs
import com.yy.mobile.ui.plugincenter.PluginCenterController
import com.yy.mobile.ui.ylink.ViewingRoomForbidTextBroadcastProxy
import com.yy.mobile.ui.ylink.ViewingRoomMessageBroadcastProxy
import com.yy.mobile.ui.ylink.ViewingRoomRolesBroadcastProxy
import com.garvato.core.ICoreManagerBase
import com.garvato.core.gift.IGiftCore

class VivoAnchorViewingRoom(parentInRoom: IViewingRoom<IChannelBaseParam>) : DLViewingRoom(parentInRoom), EventCompat {
    private var liveWarnTipsManager = LiveWarnTipsManager()
    private val channelPropertyManager = ChannelPropertyManager(arrayOf(
            ForbidUrlUpdater()
    ))

    /**
     * Each proxy is given this room and is bound and unbound together with the room's own event
     * binder.
     */
    private val proxyRoom = listOf<EventCompat>(
            ViewingRoomMessageBroadcastProxy(this),
            ViewingRoomRolesBroadcastProxy(this),
            ViewingRoomForbidTextBroadcastProxy(this)
    )

    private var mVivoAnchorViewingRoomSniperEventBinder: EventBinder? = null

    companion object {
        private const val TAG = "VivoAnchorViewingRoom"
    }

    /**
     * Runs at construction, before onCreate, so bus subscriptions and the component factory exist
     * as soon as the room does.
     */
    init {
        onEventBind()
        liveWarnTipsManager.onCreate()
        root.maker.addFactory(ComponentsFactoryIpml_vivoanchor())
    }

    override fun onEventBind() {
        // The binder is created once and reused, and its own guard prevents a second subscription.
        if (mVivoAnchorViewingRoomSniperEventBinder == null) {
            mVivoAnchorViewingRoomSniperEventBinder = `VivoAnchorViewingRoom$$EventBinder`()
        }
        (mVivoAnchorViewingRoomSniperEventBinder as `VivoAnchorViewingRoom$$EventBinder`).bindEvent(this)
        proxyRoom.forEach { it.onEventBind() }
    }

    override fun onEventUnBind() {
        if (mVivoAnchorViewingRoomSniperEventBinder != null) {
            (mVivoAnchorViewingRoomSniperEventBinder as `VivoAnchorViewingRoom$$EventBinder`).unBindEvent()
        }
        proxyRoom.forEach { it.onEventUnBind() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        channelPropertyManager.onCreate()
        // Keyed by tag plus hash code; for example, hash code 12345 gives
        // VivoAnchorViewingRoom12345. The cast throws ClassCastException if the activity is not a
        // FragmentActivity.
        PluginCenterController.init(TAG + (hashCode()), activity as FragmentActivity)
    }

    override fun onDestroy() {
        // Teardown runs in reverse order of setup (channel properties, then tips, then event
        // bindings), all before super.onDestroy.
        channelPropertyManager.onDestroy()
        liveWarnTipsManager.onClear()
        onEventUnBind()
        super.onDestroy()
    }

    @BusEvent
    fun updateCurrentChannelMicQueue(micQueue: IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
        // Each mic queue update overwrites the gift core's receive uid with the new top uid.
        var anchorUid: Long = micQueue.newTopUid
        ICoreManagerBase.getCore(IGiftCore::class.java).setReceiveUid(anchorUid)
    }
}
