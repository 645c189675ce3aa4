/*
 * Drives the start button with an agreed account, a title and a label. Each pending auth request
 * is answered with a refusal code, and the test reads the dialog text. For dialogs with actions,
 * it taps OK or cancel and records where each button leads through a navigation API that only
 * records. It ends by checking two statistic events logged during the run.
 */
package com.teldafen.mobile.yyanchor

import android.app.Activity
import com.garvato.core.ICoreManagerBase
import com.garvato.core.UriProvider
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthRsp
import com.garvato.core.statistic.IHiidoStatisticCore
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.ent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.message
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.ok
import com.teldafen.mobile.yyanchor.component.preview.startlive.YYAnchorStartLiveComponent
import com.teldafen.mobile.yyanchor.core.startlivecore.YYAnchorAgreementCoreImpl
import com.yy.mobile.host.HiidoStatisticCore
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.util.pref.AccountPref
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The server refuses the live channel: each refusal's dialog and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthDialogsTest {

    @Test
    fun eachRefusalShowsItsDialog() {
        // Navigation targets go into opened in call order, so the test can assert which button led
        // where without opening any screen.
        val opened = ArrayList<String>()
        CoreApiManager.getInstance().registerApi(NavigationUtilApi::class.java, object : NavigationUtilApi() {
            override fun toFeedBack(activity: Activity, appId: String) { opened.add("feedback") }
            override fun toJSSupportedWebView(activity: Activity, url: String) { opened.add(url) }
            override fun toBindPhoneNumberActivity(activity: Activity, fromLive: Boolean) { opened.add("bind phone") }
        })
        val screen = PendingRequestsAnchorHost.start()
        val start = screen.component<YYAnchorStartLiveComponent>()
        // This is set after start, because start resets the flag to false. Otherwise the tap would
        // show the agreement dialog.
        AccountPref.instance(PendingRequestsAnchorHost.ME).putBoolean(YYAnchorAgreementCoreImpl.HAS_AGREEMENT, true)
        // A title and a label let the pre-checks pass, so each tap sends an auth request.
        PreviewViewModel.getWithinRepository(screen)!!.previewInfo.apply { mConversation = "今晚唱歌"; mPopularLabel = "音乐" }
        // Taps start and answers the newest sent request with the code (and msg in extendInfo, if
        // given). It then idles and returns the latest dialog's text.
        fun refuse(code: Int, msg: String? = null): String {
            start.click(R.id.tv_startlive)
            ent.sent.last().answer(AnchorAuthRsp().apply { result = code; msg?.let { extendInfo["msg"] = it } })
            PendingRequestsAnchorHost.idle()
            return message()
        }

        assertEquals("获取频道信息失败，请稍后重试", refuse(101))
        assertEquals("请求超时，请稍后重试", refuse(103))
        assertEquals("未满18岁不能开播", refuse(108))
        // A code not handled on its own, such as 999, gets the generic failure text, as 105 does
        // below.
        assertEquals("获取开播频道失败，请稍后重试", refuse(999))
        assertEquals("开播前需要先绑定手机号", refuse(102))
        ok()
        // For 104, the text shown is the server's msg. The cancel button is tapped here, and it
        // opens a web URL.
        assertEquals("直播权限已被封禁", refuse(104, "直播权限已被封禁"))
        ok(false) // 去了解
        assertEquals("获取开播频道失败，请稍后重试", refuse(105))
        ok()
        assertEquals("您不在开播白名单内，无法开播，详情请联系客服。", refuse(110))
        ok()
        // 102's OK opens phone binding, 104's cancel opens the URL, 105's OK opens PROCY_URL and
        // 110's OK opens feedback.
        assertEquals(listOf("bind phone", "https://www.liveapp.example/xn/801/", UriProvider.PROCY_URL, "feedback"), opened)

        assertEquals("开播前需要先完成实名认证", refuse(107))
        ok()
        assertEquals("实名认证审核中，暂时不能开播", refuse(109))
        ok()
        val stats = ICoreManagerBase.getCore(IHiidoStatisticCore::class.java) as HiidoStatisticCore
        // Of all recorded events, only two contain ":51304:", with labels 0001 and 0003 in that
        // order.
        assertEquals(listOf("50001:51304:0001", "50001:51304:0003"), stats.events.filter { it.contains(":51304:") })
    }
}
