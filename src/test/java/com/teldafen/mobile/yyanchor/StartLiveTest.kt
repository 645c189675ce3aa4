/*
 * Tests the preview's start button end to end and the auth core on its own. Requests wait in the
 * ent core until a test answers or fails them. This lets each test check the button state while a
 * request is pending, then the toast, dialog or scene that follows. The tests cover the title and
 * label checks, network and server failures, the multi-login block, a granted live that publishes
 * until it ends, and the per-account agreement. They also cover how the auth core builds its
 * request and maps response codes to errors.
 */
package com.teldafen.mobile.yyanchor

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.MobileServers
import com.garvato.core.ent.EntTimeoutError
import com.garvato.core.ent.v2.ProtosMapperV2
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthChRsp
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthReq
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthRsp
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.ent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.message
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.ok
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.toast
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent
import com.teldafen.mobile.yyanchor.core.startlivecore.YYAnchorAgreementCoreImpl
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.YYAuthError
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.bizmodel.login.multi.AnchorMultiLoginChecker
import com.yy.mobile.host.VideoPublisher
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.auth.AuthRsp
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.util.pref.AccountPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The preview's start button: the checks before going live, the agreement, the channel check and the granted live. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartLiveTest {

    @Test
    fun startLiveErrorsBecomeTheirToasts() {
        val screen = PendingRequestsAnchorHost.start()
        val start = screen.component<YYAnchorStartLiveComponent>()
        val button = start.view!!.findViewById<TextView>(R.id.tv_startlive)
        val preview = PreviewViewModel.getWithinRepository(screen)!!.previewInfo
        AccountPref.instance(PendingRequestsAnchorHost.ME).putBoolean(YYAnchorAgreementCoreImpl.HAS_AGREEMENT, true)

        // With no title, the check stops before any request is sent.
        start.click(R.id.tv_startlive)
        assertEquals("必须设置标题才可以开播哦", toast())
        preview.mConversation = "今晚唱歌"
        start.click(R.id.tv_startlive)
        assertEquals("必须设置标签才可以开播哦", toast())

        preview.mPopularLabel = "音乐"
        start.click(R.id.tv_startlive)
        // While the request is pending, the button shows the connecting text and cannot be tapped
        // again.
        assertEquals("直播连接中..." to false, button.text.toString() to button.isClickable)
        // A timeout gives the poor-network toast and puts the button back to its start text and
        // clickable state.
        ent.sent.last().fail(EntTimeoutError("no answer in 10 s"))
        PendingRequestsAnchorHost.idle()
        assertEquals("当前网络状态不佳，请检查后重试", toast())
        assertEquals("开始直播" to true, button.text.toString() to button.isClickable)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the tap gives its own network toast.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start.click(R.id.tv_startlive)
        assertEquals("网络有问题，请检查", toast())
    }

    @Test
    fun otherStartLiveErrorsShowTheFailureDialog() {
        val screen = PendingRequestsAnchorHost.start()
        val start = screen.component<YYAnchorStartLiveComponent>()
        AccountPref.instance(PendingRequestsAnchorHost.ME).putBoolean(YYAnchorAgreementCoreImpl.HAS_AGREEMENT, true)
        PreviewViewModel.getWithinRepository(screen)!!.previewInfo.apply { mConversation = "今晚唱歌"; mPopularLabel = "音乐" }

        start.click(R.id.tv_startlive)
        // Any other failure shows a dialog with the exception's message after a fixed prefix, and
        // no toast.
        ent.sent.last().fail(IllegalStateException("服务器繁忙"))
        PendingRequestsAnchorHost.idle()
        assertEquals("开播失败，服务器繁忙", message())
        assertNull(toast())

        // logged in on another device: the start-live check fails it before the server's channel check
        GlobalActivityManager.INSTANCE.currentActivity = screen
        // The request count is taken before the tap. Since it is unchanged afterwards, the
        // multi-login check stopped the flow before any auth request was sent.
        val sent = ent.sent.size
        AnchorMultiLoginChecker.setLoggedInElsewhere(PendingRequestsAnchorHost.ME, true)
        start.click(R.id.tv_startlive)
        // The flag is cleared straight after the tap, because click idles the looper and the check
        // has already run.
        AnchorMultiLoginChecker.setLoggedInElsewhere(PendingRequestsAnchorHost.ME, false)
        assertEquals("当前账号已在其他设备登录，无法继续开播或观看，如非本人操作请及时更改密码。", message())
        assertEquals(sent, ent.sent.size)
    }

    @Test
    fun aGrantedLiveIsRecordedAndPublishedTillItEndsUnlessItsStreamCannotStart() {
        val screen = PendingRequestsAnchorHost.start()
        val start = screen.component<YYAnchorStartLiveComponent>()
        AccountPref.instance(PendingRequestsAnchorHost.ME).putBoolean(YYAnchorAgreementCoreImpl.HAS_AGREEMENT, true)
        PreviewViewModel.getWithinRepository(screen)!!.previewInfo.apply { mConversation = "今晚唱歌"; mPopularLabel = "音乐" }
        val live = ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java).getAnchorLiveViewModule(screen)!!
        // Grants the live: taps start and answers with only a cid, leaving result at its default.
        fun granted() {
            start.click(R.id.tv_startlive)
            ent.sent.last().answer(AnchorAuthRsp().apply { extendInfo["cid"] = "87654321" })
            PendingRequestsAnchorHost.idle()
        }

        val stream = VideoPublishHolder.getVideoPublisher() as VideoPublisher
        // Every stream start now fails with -3. The granted live falls back to Preview with the
        // poor-network toast and no publishing. The failure is reset to 0 before the asserts, so
        // the next grant can publish.
        VideoPublisher.failStartsWith(-3)
        granted()
        VideoPublisher.failStartsWith(0)
        assertEquals("当前网络状态不佳，请检查后重试" to Scene.Preview, toast() to live.scene.value)
        assertFalse(stream.isPublishing)

        granted()
        assertEquals(Scene.FormalLive, live.scene.value)
        val info = ICoreManagerBase.getCore(IAnchorLiveCore::class.java).currentAnchorInfo!!
        // The live's actid is the cid from the answer, and its uid is the logged-in anchor.
        assertEquals("87654321" to PendingRequestsAnchorHost.ME, info.actid to info.uid)
        assertTrue(stream.isPublishing)
        // Ending the live must stop the publisher.
        live.onLiveEnd()
        PendingRequestsAnchorHost.idle()
        assertFalse(stream.isPublishing)
    }

    @Test
    fun agreementIsAskedOnceAndKeptPerAccount() {
        val screen = PendingRequestsAnchorHost.start()
        val start = screen.component<YYAnchorStartLiveComponent>()
        val agreement = ICoreManagerBase.getCore(IAgreementCore::class.java)
        assertFalse(agreement.getLiveAgreement())

        start.click(R.id.tv_startlive)
        // Without agreement, the first tap shows the terms dialog instead of running the checks.
        assertEquals("根据平台相关条款协议，需要同意使用条款和隐私政策，才能使用相关功能", message())
        // Cancelling keeps the flag false, and no check runs, so no toast appears.
        ok(false)
        assertFalse(agreement.getLiveAgreement())
        assertNull(toast())

        start.click(R.id.tv_startlive)
        ok()
        assertTrue(agreement.getLiveAgreement())
        // After OK, the flag is stored and the start flow goes on to the title check.
        assertEquals("必须设置标题才可以开播哦", toast()) // agreeing starts again

        // The flag is kept in the account's own prefs, so another uid reads false.
        LoginUtil.setLogin(50002L, ThirdType.None)
        assertFalse(agreement.getLiveAgreement())
    }

    @Test
    fun authCoreSendsThePreviewAndTurnsItsCodesIntoErrors() {
        PendingRequestsAnchorHost.start()
        val auth = ICoreManagerBase.getCore(IAuthCore::class.java)
        val preview = PreviewInfo("今晚唱歌", "/sdcard/cover.jpg", "音乐")

        // onCheckChannel returns an Rx stream, and test() subscribes so the request is sent and
        // the result is recorded.
        val granted = auth.onCheckChannel(preview).test()
        // After a check is sent, the mapper for the mobile service knows AnchorAuthRsp's type
        // pair, so answers of that type can be decoded.
        assertNotNull(ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv).get(AnchorAuthRsp.sMaxType, AnchorAuthRsp.sMinType))
        val req = ent.sent.last().request as AnchorAuthReq
        assertEquals(mapOf("liveTitle" to "今晚唱歌", "coverPath" to "/sdcard/cover.jpg", "liveTagTitle" to "音乐"), req.extendInfo)
        ent.sent.last().answer(AnchorAuthRsp().apply { extendInfo["cid"] = "87654321" })
        // The cid text "87654321" is parsed into both numeric fields of AuthRsp, with result 0 and
        // empty strings.
        granted.assertValue(AuthRsp(0, 87654321, 87654321, "", ""))

        val denied = auth.onCheckChannel(preview).test()
        ent.sent.last().answer(AnchorAuthRsp().apply { result = 107; extendInfo["msg"] = "请先实名" })
        // A nonzero result becomes a YYAuthError that carries the code and the server's msg.
        denied.assertError { it is YYAuthError && it.errorInfo.authResultCode == 107 && it.errorInfo.getAuthMsg() == "请先实名" }

        val choose = auth.onCheckChannel(preview).test()
        // A channel-choice answer becomes error code 112, carrying its room-to-reason map.
        ent.sent.last().answer(AnchorAuthChRsp().apply { room2reason[12345L] = "家族频道" })
        choose.assertError { it is YYAuthError && it.errorInfo.authResultCode == 112 && it.errorInfo.room2reason == mapOf(12345L to "家族频道") }
    }
}
