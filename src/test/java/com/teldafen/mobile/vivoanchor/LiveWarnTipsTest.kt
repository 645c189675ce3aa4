/*
 * Robolectric tests that check how the vivo plug-in turns live-stop broadcasts and video warning
 * messages into dialogs on the anchor screen. Each test starts the host through VivoHost and opens
 * the screen with the plug-in's room on it. It then feeds a protocol message in through
 * ent.deliver and drains the main looper with idle before asserting, because the dialogs only
 * appear once posted work has run. The @After stop removes the plug-in's room so the next test
 * begins without it.
 */
package com.teldafen.mobile.vivoanchor

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.support.v4.app.FragmentActivity
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC
import com.garvato.core.mobilelive.MobileLiveProtocol.PVideoWarnMessageInfo
import com.teldafen.mobile.vivoanchor.coverwarn.component.CoverWarnDialog
import com.teldafen.mobile.yyanchor.AnchorHost
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.util.pref.CommonPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveWarnTipsTest {

    /**
     * An empty activity that the test registers under the photo-select route, so the cover
     * warning's navigation has a concrete class to start and compare against.
     */
    class PhotoSelect : Activity()

    @After
    fun stop() = VivoHost.stop()

    /**
     * Reads the message of the newest AlertDialog that Robolectric has recorded, so each assertion
     * sees only the dialog from the latest delivery.
     */
    private fun latestMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun stopReasonsComeAsValuesAndEachShowsItsDialog() {
        VivoHost.start()
        VivoHost.openStarted()

        VivoHost.ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.ILLEGAL_TEXT })
        VivoHost.idle()
        /**
         * An ILLEGAL_TEXT stop with no extend text shows a fixed title-violation message, while
         * the ILLEGAL_VIDEO stop below shows its extend "message_anchor" text instead.
         */
        assertEquals("您的标题违规，请修改后重新开播。", latestMessage())

        // the stream goes on after a stop reason
        VivoHost.ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.ILLEGAL_VIDEO; extend["message_anchor"] = "video" })
        VivoHost.idle()
        assertEquals("video", latestMessage())
    }

    @Test
    fun aWarningWithNoActivityInFrontIsSkippedAndLaterWarningsStillShow() {
        VivoHost.start()
        VivoHost.openStarted()
        // The activity is created and destroyed before the first warning arrives, so nothing is in
        // front when "first" is delivered.
        Robolectric.buildActivity(FragmentActivity::class.java).create().destroy()
        VivoHost.ent.deliver(PVideoWarnMessageInfo().apply { extendInfo[PVideoWarnMessageInfo.PUBLISH_MSG_KEY] = "first" })
        VivoHost.idle()

        // setup drives a new activity to resumed, so the second warning has a screen to show on,
        // and the assertion proves the skipped one left no blocking state.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        VivoHost.ent.deliver(PVideoWarnMessageInfo().apply { extendInfo[PVideoWarnMessageInfo.PUBLISH_MSG_KEY] = "second" })
        VivoHost.idle()
        assertEquals("second", AnchorHost.dialogText())
    }

    @Test
    fun coverWarningClearsTheCoverAndOpensThePhotoSelect() {
        VivoHost.start()
        // The storage permission is granted up front, so tapping the cover dialog can lead
        // straight to the photo select in this run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ARouter.getInstance().addRoute("/photos/photoSelectActivity", PhotoSelect::class.java)
        CommonPref.instance().putString("cover_url", "http://cover/old.jpg")
        val screen = VivoHost.openStarted()

        VivoHost.ent.deliver(PVideoWarnMessageInfo().apply {
            extendInfo[PVideoWarnMessageInfo.PUBLISH_MSG_KEY] = "cover<br>warning"
            // Setting the cover-warning key sends the message down the cover path, not the plain
            // warning dialog, and the text carries a <br> tag.
            extendInfo[PVideoWarnMessageInfo.PUBLISH_MSG_KEY_IS_COVER_WARNING] = "104034"
        })
        VivoHost.idle()
        // The stored cover URL is already emptied on delivery, before the anchor touches the
        // dialog.
        assertEquals("", CommonPref.instance().getString("cover_url"))
        val dialog = screen.supportFragmentManager.findFragmentByTag("CoverWarn") as CoverWarnDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        VivoHost.idle()

        // The positive button starts the photo select for a result from the anchor screen itself,
        // and its request code is pinned to 273.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PhotoSelect::class.java.name, started.intent.component!!.className)
        assertEquals(273, started.requestCode)
    }
}
