/*
 * Checks what the oppo room keeps up in the live channel: the channel-info update it sends, who
 * receives gifts, ending the live when the network drops, and the slow-publish toast. Each test
 * builds the host through OppoHost.start, which hands RxJava a TestScheduler for computation work
 * that no test advances; tearDown closes the host. Events are posted on RxBus and idle() is called
 * so the posted work has run before the assertions.
 */
package com.teldafen.mobile.oppoanchor

import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.ChannelLinkCore
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.gift.IGiftCore
import com.garvato.core.utils.IConnectivityCore.ConnectivityState
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.yy.mobile.RxBus
import com.yy.mobile.host.VideoPublisher
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yyproto.outlet.IProtoMgr
import com.yyproto.outlet.SessRequest
import com.yyproto.outlet.SessRequest.SessUpdateChInfoReq
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** What the oppo room keeps up in the live channel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OppoAnchorRoomTest {

    @After
    fun tearDown() = OppoHost.close()

    @Test
    fun theLiveChannelGetsUrlSwitchesAndMicQueueModeInOneRequest() {
        val sent = ArrayList<SessRequest>()
        val info = ChannelInfo().apply { topSid = 3001; subSid = 3002; forbidGuestSendUrl = true; forbidMemberSendUrl = true }
        // The session hook and the channel join run in beforeStart, so the update sent when the
        // oppo plug-in starts lands in sent.
        OppoHost.start {
            IProtoMgr.instance().setSess { sent.add(it) }
            (ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore).join(info)
        }
        // Starting sends exactly one update; with forbidGuestSendUrl and forbidMemberSendUrl both
        // set, its props hold only key 101 with value "1".
        val req = sent.single() as SessUpdateChInfoReq
        assertEquals(mapOf(101.toShort() to "1"), req.props.mapValues { String(it.value) })

        // The same info object is changed in place and posted again; the second request's props
        // hold keys 308 and 318, both "1".
        info.apply { forbidGuestSendUrl = false; channelMode = ChannelInfo.ChannelMode.MicQueue_Mode }
        RxBus.getDefault().post(IChannelLinkClient_updateCurrentChannelInfo_EventArgs(info))
        idle()
        assertEquals(mapOf(308.toShort() to "1", 318.toShort() to "1"), (sent[1] as SessUpdateChInfoReq).props.mapValues { String(it.value) })
    }

    @Test
    fun giftsGoToTheUserOnTheFirstMic() {
        OppoHost.start()
        // After the mic-queue event naming 70001, the gift core's receiver becomes 70001.
        RxBus.getDefault().post(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs(70001))
        idle()
        assertEquals(70001L, ICoreManagerBase.getCore(IGiftCore::class.java).receiveUid)
    }

    @Test
    fun losingTheNetworkEndsTheLive() {
        val screen = OppoHost.start().live()
        val live = ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java).getAnchorLiveViewModule(screen)!!
        // Posts a connectivity change and idles, so the live module has reacted before the scene
        // is read.
        fun change(from: ConnectivityState, to: ConnectivityState) =
            RxBus.getDefault().post(IConnectivityClient_onConnectivityChange_EventArgs(from, to)).also { idle() }
        // Regaining Wi-Fi leaves the live in FormalLive, while going from Wi-Fi to unavailable
        // moves it to LiveEnd.
        change(ConnectivityState.NetworkUnavailable, ConnectivityState.ConnectedViaWifi)
        assertEquals(Scene.FormalLive, live.scene.value)
        change(ConnectivityState.ConnectedViaWifi, ConnectivityState.NetworkUnavailable)
        assertEquals(Scene.LiveEnd, live.scene.value)
    }

    @Test
    fun aSlowPublishIsToldOnceTillItRecoversAndOnlyWhileTheScreenIsInFront() {
        OppoHost.start()
        // goLive types a title and label, taps start and answers the auth request with this cid.
        OppoHost.goLive("87654321")
        val publisher = VideoPublishHolder.getVideoPublisher() as VideoPublisher
        // Two reports of 1500 give one toast, because the warning is not repeated while the
        // publish stays slow.
        listOf(1500, 1500).forEach { publisher.params(it) }
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("当前网络不佳，观众可能会卡顿", ShadowToast.getTextOfLatestToast())

        // While paused, 800 then 1500 shows nothing. After resume, a further 1500 still adds no
        // toast; only a new 800-then-1500 after resume shows the second one.
        OppoHost.screen.pause()
        listOf(800, 1500).forEach { publisher.params(it) }
        OppoHost.screen.resume()
        publisher.params(1500)
        assertEquals(1, ShadowToast.shownToastCount())
        listOf(800, 1500).forEach { publisher.params(it) }
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
