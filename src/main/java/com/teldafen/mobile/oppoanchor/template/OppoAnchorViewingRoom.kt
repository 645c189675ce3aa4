/*
 * Anchor-side viewing room that hangs live helpers on the DLViewingRoom lifecycle. Construction
 * builds the network monitor and the broadcast proxies, binds bus events, adds this module's
 * component factory to root.maker and creates the RTT monitor. onCreate starts the channel
 * property manager, the warning tips, the network monitor and the plugin center. onDestroy stops
 * the first three, unbinds events and then calls super. The RTT monitor listens on the current
 * video publisher only between onResume and onPause, and each mic-queue event copies its new top
 * uid into the gift core's receiveUid.
 */
package com.teldafen.mobile.oppoanchor.template

import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.duowan.mobile.basemedia.watchlive.activity.DLViewingRoom
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam
import com.duowan.mobile.entlive.ComponentsFactoryIpml_oppoanchor
import com.teldafen.mobile.oppoanchor.core.anchorlive.LiveWarnTipsManager
import com.teldafen.mobile.yyanchor.core.liveroom.ChannelModeUpdater
import com.teldafen.mobile.yyanchor.core.liveroom.ChannelPropertyManager
import com.teldafen.mobile.yyanchor.core.liveroom.ChannelPropertyUpdater
import com.teldafen.mobile.yyanchor.core.liveroom.ForbidUrlUpdater
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.pluginstartlive.startlivecore.AnchorNetworkMonitor
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.startlivecore.VideoPublishRttMonitor
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.ui.plugincenter.PluginCenterController
import com.yy.mobile.ui.ylink.ViewingRoomForbidTextBroadcastProxy
import com.yy.mobile.ui.ylink.ViewingRoomMessageBroadcastProxy
import com.yy.mobile.ui.ylink.ViewingRoomRolesBroadcastProxy
import com.garvato.core.ICoreManagerBase
import com.garvato.core.gift.IArGiftCore
import com.garvato.core.gift.IGiftCore

@Suppress("UNCHECKED_CAST")
class OppoAnchorViewingRoom(parentInRoom: IViewingRoom<IChannelBaseParam>) : DLViewingRoom(parentInRoom), EventCompat {

    private var liveWarnTipsManager: LiveWarnTipsManager = LiveWarnTipsManager()

    /**
     * Both updaters are driven together by this manager's onCreate and onDestroy.
     */
    private val channelPropertyManager = ChannelPropertyManager(arrayOf<ChannelPropertyUpdater>(
            ForbidUrlUpdater(),
            ChannelModeUpdater()
    ))

    private val networkMonitor: AnchorNetworkMonitor

    /**
     * Broadcast proxies that bind and unbind together with this room's own events.
     */
    private val proxyRoom: List<EventCompat>

    private val rttMonitor: VideoPublishRttMonitor

    private var mOppoAnchorViewingRoomSniperEventBinder: EventBinder? = null

    init {
        // activityProvider yields null when activity is not a FragmentActivity. liveEnd passes its
        // argument to the anchor live view module and does nothing if the core or the module is
        // null.
        networkMonitor = AnchorNetworkMonitor(
                activityProvider = { activity as? FragmentActivity },
                liveEnd = {
                    // 在这里结束
                    getCore(IAnchorLiveViewModuleCore::class.java)?.getAnchorLiveViewModule(it)?.onLiveEnd()
                }
        )
        // proxyRoom must be assigned before onEventBind runs below, because onEventBind iterates
        // it; in the reverse order it would still be null.
        proxyRoom = listOf(
                ViewingRoomMessageBroadcastProxy(this),
                ViewingRoomRolesBroadcastProxy(this),
                ViewingRoomForbidTextBroadcastProxy(this)
        )
        onEventBind()
        // 增加 Factory
        root.maker.addFactory(ComponentsFactoryIpml_oppoanchor())
        rttMonitor = VideoPublishRttMonitor()
    }

    override fun onEventBind() {
        // The binder is created once and reused, so repeated onEventBind calls bind through the
        // same instance.
        if (mOppoAnchorViewingRoomSniperEventBinder == null) {
            mOppoAnchorViewingRoomSniperEventBinder = `OppoAnchorViewingRoom$$EventBinder`()
        }
        mOppoAnchorViewingRoomSniperEventBinder!!.bindEvent(this)
        proxyRoom.forEach { it.onEventBind() }
    }

    override fun onEventUnBind() {
        if (mOppoAnchorViewingRoomSniperEventBinder != null) {
            mOppoAnchorViewingRoomSniperEventBinder!!.unBindEvent()
        }
        proxyRoom.forEach { it.onEventUnBind() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        channelPropertyManager.onCreate()

        liveWarnTipsManager.onCreate()

        networkMonitor.start()

        // Appending hashCode gives each room instance its own tag, and the cast below requires
        // activity to be a FragmentActivity.
        val tag = TAG + hashCode()
        PluginCenterController.init(tag, activity as FragmentActivity)
        ICoreManagerBase.getCore(IArGiftCore::class.java)
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy, and onEventUnBind also releases the proxies.
        networkMonitor.stop()
        liveWarnTipsManager.onClear()
        channelPropertyManager.onDestroy()
        onEventUnBind()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips registration when no publisher exists, and onPause removes the same
        // listener.
        VideoPublishHolder.getVideoPublisher()?.addPublishVideoParamsEventListener(rttMonitor)
    }

    override fun onPause() {
        VideoPublishHolder.getVideoPublisher()?.removePublishVideoParamsEventListener(rttMonitor)
        super.onPause()
    }

    @BusEvent
    fun updateCurrentChannelMicQueue(micQueue: IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
        val anchorUid = micQueue.newTopUid
        ICoreManagerBase.getCore(IGiftCore::class.java).receiveUid = anchorUid
    }

    companion object {

        private const val TAG = "YYAnchorViewingRoom"
    }
}
