/*
 * Checks how the anchor screen reacts to channel events posted on RxBus. Role changes and
 * text-mute changes give a toast only when they name the anchor's own uid inside the joined
 * channel (SID and SSID). Joining a channel that forbids members from posting URLs sends session
 * requests that set two channel properties, up to a cap. Every event goes through post, and the
 * host is closed after each test.
 */
package com.teldafen.mobile.yyanchor

import com.garvato.core.channel.ChannelInfo
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.yyproto.outlet.SessRequest.SessUpdateChInfoReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnchorRoomTest {

    @After
    fun tearDown() = AnchorHost.close()

    /**
     * Runs AnchorHost.idle after each post, so the assertions come after the subscribers have
     * handled the event.
     */
    private fun post(event: Any) = RxBus.getDefault().post(event).also { AnchorHost.idle() }

    @Test
    fun adminAndMuteChangesToastOnlyForTheAnchorsOwnActsInItsChannel() {
        AnchorHost.start()
        AnchorHost.joinChannel()
        // A uid that is never the anchor's, so events about it must stay silent.
        val other = AnchorHost.UID + 1
        post(IChannelLinkClient_onChannelRolesChange_EventArgs(IChannelLinkClient_onChannelRolesChange_EventArgs.Role(other, 200)))
        post(IChannelLinkClient_onForbiddenUserText_EventArgs(other, 7, true, AnchorHost.SID, AnchorHost.SSID))
        // This one names the anchor but a subchannel of 99, not SSID, so it is outside the
        // anchor's channel and gives no toast either.
        post(IChannelLinkClient_onForbiddenUserText_EventArgs(AnchorHost.UID, 7, true, AnchorHost.SID, 99))
        assertEquals(0, ShadowToast.shownToastCount())

        // Each event is mapped to the latest toast text. Role 200, then role 100, then a mute,
        // then an unmute each give their own text, in order.
        val toasts = listOf(
            IChannelLinkClient_onChannelRolesChange_EventArgs(IChannelLinkClient_onChannelRolesChange_EventArgs.Role(AnchorHost.UID, 200)),
            IChannelLinkClient_onChannelRolesChange_EventArgs(IChannelLinkClient_onChannelRolesChange_EventArgs.Role(AnchorHost.UID, 100)),
            IChannelLinkClient_onForbiddenUserText_EventArgs(AnchorHost.UID, 7, true, AnchorHost.SID, AnchorHost.SSID),
            IChannelLinkClient_onForbiddenUserText_EventArgs(AnchorHost.UID, 7, false, AnchorHost.SID, AnchorHost.SSID)
        ).map { post(it); ShadowToast.getTextOfLatestToast() }
        assertEquals(listOf("TA已被设为管理员", "TA已被撤销管理员", "TA已被禁止公屏发言", "TA已被允许公屏发言"), toasts)
    }

    @Test
    fun urlPostingIsForbiddenInTheLiveChannelThreeTimesAtMost() {
        // With forbidMemberSendUrl set, joining alone must send one SessUpdateChInfoReq for SID
        // and SSID. In that request, property keys 308 and 318 both hold the text "1".
        val info = ChannelInfo().apply { forbidMemberSendUrl = true }
        AnchorHost.start { AnchorHost.joinChannel(info) }
        val sent = AnchorHost.sess
        assertEquals(1, sent.size)
        val req = sent[0] as SessUpdateChInfoReq
        assertEquals(listOf(AnchorHost.SID, AnchorHost.SSID), listOf(req.topSid, req.subSid))
        assertEquals(listOf("1", "1"), listOf(308, 318).map { String(req.props[it.toShort()]!!) })

        // sent is the same list read again after each post. The join's request plus further
        // updates reach three. Neither repeating the update nor mutating info (adding the guest
        // flag) sends a fourth.
        repeat(3) { post(IChannelLinkClient_updateCurrentChannelInfo_EventArgs(info)) }
        assertEquals(3, sent.size)
        post(IChannelLinkClient_updateCurrentChannelInfo_EventArgs(info.apply { forbidGuestSendUrl = true }))
        assertEquals(3, sent.size)
    }
}
