/*
 * Checks how the anchor plug-in handles a kick-off during and after the live, and a ban. Results
 * are read from the latest alert dialog through AnchorHost.dialogText, and tearDown closes the
 * screen after each test.
 */
package com.teldafen.mobile.yyanchor

import android.support.v4.app.FragmentActivity
import com.garvato.core.auth.LoginKickOffReceiver
import com.teldafen.mobile.magnet.core.repo.KickOffCode
import com.yy.mobile.pluginstartlive.template.Scene
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnchorKickOffTest {

    @After
    fun tearDown() = AnchorHost.close()

    @Test
    fun aKickOffDuringTheLiveIsLeftToTheLiveOtherwiseItsReasonIsShown() {
        // In the formal live the kick-off is accepted, but no dialog appears at once. After
        // idling, the multi-device text shows and the live ends.
        val screen = AnchorHost.start()
        AnchorHost.live().scene.value = Scene.FormalLive
        assertTrue(LoginKickOffReceiver.onKickOff(screen, KickOffCode.MultiDevice, ""))
        assertNull(AnchorHost.dialogText())
        AnchorHost.idle()
        assertEquals("您的账号已在其他端登录", AnchorHost.dialogText())
        assertEquals(Scene.LiveEnd, AnchorHost.live().scene.value)

        // Once the live has ended, a reset-password kick-off shows its text without idling.
        assertTrue(LoginKickOffReceiver.onKickOff(screen, KickOffCode.ResetPassword, ""))
        assertEquals("您的账号已修改密码，为保障您的账号安全，请重新登录", AnchorHost.dialogText())
    }

    @Test
    fun aBanShowsItsReasonAndUnbanTime() {
        AnchorHost.start()
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val handler = LoginKickOffReceiver.getHandler()
        // A ban's JSON fills the reason, unban time and comment into the message; an empty payload
        // gives the general ban text.
        handler.handleKickOff(other, KickOffCode.Policy, """{"unban":"2030-01-01","reason":"spam","comment":"see rules"}""")
        assertEquals("您因[ spam ]被系统暂时禁封，请于[ 2030-01-01 ]之后再尝试登录YY。\n\nsee rules", AnchorHost.dialogText())
        handler.handleKickOff(other, KickOffCode.Policy, "")
        assertEquals("你的帐号已被封禁,请联系客服或登录安全中心了解被封禁的原因", AnchorHost.dialogText())
    }
}
