/*
 * Checks the vivo live's change-cover panel end to end: a photo is picked and uploaded, and the
 * returned URL is stored as the cover. It also checks what stays when the upload fails.
 * commitPicked drives the panel from the cover tap to the commit, feeds the photo-select result
 * back by hand and waits for the result toast. UrlSettings.UPLOAD_URL is global, so stop resets it
 * and stops the vivo host after each test.
 */
package com.teldafen.mobile.vivoanchor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.garvato.core.UrlSettings
import com.teldafen.mobile.vivoanchor.coverwarn.component.ChangeCoverComponent
import com.teldafen.mobile.vivoanchor.coverwarn.core.ChangeCoverProtocol.PSetVideoCoverReq
import com.teldafen.mobile.vivoanchor.coverwarn.core.ChangeCoverProtocol.PSetVideoCoverResp
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.host.EntCore
import com.yy.mobile.host.UploadServer
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.util.pref.CommonPref
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangeCoverTest {

    /**
     * Registered at the photo-select route, so the cover tap starts an activity whose result the
     * test can feed back.
     */
    class PhotoSelect : Activity()

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Made lazily in the test's temporary folder with four known bytes, which are compared against
     * the uploaded copy.
     */
    private val picture by lazy { tmp.newFile("picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) } }

    @After
    fun stop() {
        UrlSettings.UPLOAD_URL = ""
        VivoHost.stop()
    }

    /** The live's change-cover panel after the anchor picked [picture] in the photo select, and the commit tapped. */
    private fun commitPicked(server: EntCore.Handler? = null): ChangeCoverComponent {
        VivoHost.start()
        // The server handler is set before the screen opens; the failure test passes none.
        VivoHost.ent.setHandler(server)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ARouter.getInstance().addRoute("/photos/photoSelectActivity", PhotoSelect::class.java)
        // The stored cover is cleared first, so the checks on cover_url see only this commit.
        CommonPref.instance().putString("cover_url", "")
        val screen: AnchorLiveActivity = VivoHost.openStarted().live()
        val panel = screen.component<ChangeCoverComponent>()
        panel.click(R.id.iv_cover)
        // The cover tap started the photo select for a result. The test answers it with result
        // code 0 and the picked file's path under take_pic_local_path_key.
        val select = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(select.intent, 0, Intent().putExtra("take_pic_local_path_key", picture.path))
        panel.click(R.id.tv_commit)
        // the upload is answered from a worker thread
        for (i in 0 until 200) {
            // Polls at most 200 times with 10 ms sleeps, about two seconds, idling the main looper
            // each time so a toast posted from the worker gets shown. If neither toast appears,
            // the loop just ends and the caller's assertions fail.
            if (ShadowToast.getTextOfLatestToast()?.startsWith("封面提交成功") == true ||
                ShadowToast.getTextOfLatestToast()?.startsWith("提交失败") == true) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return panel
    }

    @Test
    fun commitUploadsThePickedPictureAndStoresItsUrlAsTheCover() {
        val kept = tmp.newFolder("uploads")
        // UploadServer stores uploads in kept, and use closes it even when an assertion fails.
        UploadServer(kept).use { server ->
            UrlSettings.UPLOAD_URL = server.getUrl()
            val sent = ArrayList<String>()

            val panel = commitPicked { (it as? PSetVideoCoverReq)?.let { req -> sent.add(req.photoUrl); PSetVideoCoverResp() } }

            assertEquals("封面提交成功", ShadowToast.getTextOfLatestToast())
            // The first upload is stored as 1.jpg with the picture's bytes.
            val stored = File(kept, "1.jpg")
            assertArrayEquals(picture.readBytes(), stored.readBytes())
            // A single cover request is sent, carrying the upload URL with /upload replaced by
            // /files/1.jpg.
            assertEquals(listOf(server.getUrl().replace("/upload", "/files/1.jpg")), sent)
            assertEquals(sent[0], CommonPref.instance().getString("cover_url"))
            // On success the whole panel is hidden.
            assertEquals(View.GONE, panel.view!!.findViewById<View>(R.id.root_view).visibility)
        }
    }

    @Test
    fun aFailedUploadSetsNoCoverAndKeepsThePanel() {
        // no upload address is set on this machine, so the upload fails
        val panel = commitPicked()

        assertEquals("提交失败，请重新提交", ShadowToast.getTextOfLatestToast())
        // With no uploaded URL, no cover request is sent and cover_url stays cleared.
        assertTrue(VivoHost.ent.sent.none { it.request is PSetVideoCoverReq })
        assertEquals("", CommonPref.instance().getString("cover_url"))
        // the picked picture stays on the panel for another try
        assertEquals(View.GONE, panel.view!!.findViewById<View>(R.id.mLyPreviewCover).visibility)
        assertEquals(View.VISIBLE, panel.view!!.findViewById<View>(R.id.root_view).visibility)
    }
}
