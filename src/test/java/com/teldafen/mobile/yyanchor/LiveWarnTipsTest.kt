/*
 * Puts the anchor into the FormalLive scene, delivers a kick-off, a stop broadcast or a warning,
 * and reads the latest dialog. Kick-offs arrive on RxBus; stop broadcasts and warnings come
 * through the ent core's deliver. A kick-off or stop must move the scene to LiveEnd, while a
 * warning leaves the live going.
 */
package com.teldafen.mobile.yyanchor

import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC
import com.garvato.core.mobilelive.MobileLiveProtocol.PVideoWarnMessageInfo
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKickNotify_EventArgs
import com.yy.mobile.pluginstartlive.template.Scene
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveWarnTipsTest {

    @After
    fun tearDown() = AnchorHost.close()

    /**
     * Starts the host again each time, so a second call in one test gives a fresh live to end
     * another way.
     */
    private fun live() = AnchorHost.start().also { AnchorHost.live().scene.value = Scene.FormalLive; AnchorHost.idle() }

    @Test
    fun aKickOffShowsItsReasonAndEndsTheLive() {
        live()
        RxBus.getDefault().post(IAuthClient_onKickOff_EventArgs("banned for a day"))
        AnchorHost.idle()
        assertEquals("banned for a day", AnchorHost.dialogText())
        assertEquals(Scene.LiveEnd, AnchorHost.live().scene.value)

        live()
        // An empty multi-kick reason still gives a fixed text.
        RxBus.getDefault().post(IChannelLinkClient_onCurrentMultiKickNotify_EventArgs(""))
        AnchorHost.idle()
        assertEquals("您的账号在其他设备进入了频道", AnchorHost.dialogText())
    }

    @Test
    fun aViolationStopShowsItsDialogAndEndsTheLive() {
        live()
        AnchorHost.ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.ILLEGAL_TEXT })
        AnchorHost.idle()
        assertEquals("您的标题违规，请修改后重新开播。", AnchorHost.dialogText())
        assertEquals(Scene.LiveEnd, AnchorHost.live().scene.value)

        live()
        // For OTHER_FAILED, the text comes from extend's warnText, with <br> shown as a line
        // break.
        AnchorHost.ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.OTHER_FAILED; extend["warnText"] = "C<br>punished" })
        AnchorHost.idle()
        assertEquals("C\npunished", AnchorHost.dialogText())
    }

    @Test
    fun aWarningShowsTheWarnDialogAndTheLiveGoesOn() {
        live()
        // The warning text is also taken with <br> turned into a newline, and the scene must stay
        // FormalLive.
        AnchorHost.ent.deliver(PVideoWarnMessageInfo().apply { extendInfo[PVideoWarnMessageInfo.PUBLISH_MSG_KEY] = "first<br>warning" })
        AnchorHost.idle()
        assertEquals("first\nwarning", AnchorHost.dialogText())
        assertEquals(Scene.FormalLive, AnchorHost.live().scene.value)
    }
}
