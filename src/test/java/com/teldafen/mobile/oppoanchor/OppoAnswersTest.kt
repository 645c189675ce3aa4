/*
 * Checks two answers of the oppo anchor. The live-agreement dialog reports to its IAgreementResult
 * and links to the agreement page, and a JS callback hands back its JSON as a string. The
 * navigation API is registered before the host starts, so the page the link opens is recorded in
 * opened.
 */
package com.teldafen.mobile.oppoanchor

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.oppo.js.JsCallbackEntity
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.dialog
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.ok
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementResult
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The answers the oppo anchor gives back: to the live agreement, and to a JS call. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OppoAnswersTest {

    @After
    fun tearDown() = OppoHost.close()

    @Test
    fun agreementDialogReportsTheAnchorsAnswerAndLinksTheAgreementPage() {
        val opened = ArrayList<String>()
        CoreApiManager.getInstance().registerApi(NavigationUtilApi::class.java, object : NavigationUtilApi() {
            override fun toFeedBack(activity: Activity, appId: String) {}
            override fun toJSSupportedWebView(activity: Activity, url: String) { opened.add(url) }
            override fun toBindPhoneNumberActivity(activity: Activity, fromLive: Boolean) {}
        })
        val screen = OppoHost.start()
        val core = ICoreManagerBase.getCore(IAgreementCore::class.java)
        assertTrue(core.getLiveAgreement())
        val answers = ArrayList<Boolean>()
        val result = object : IAgreementResult {
            override fun onAgree() { answers.add(true) }
            override fun onDisagree() { answers.add(false) }
        }
        // The dialog's message is Spanned with exactly one ClickableSpan over the terms text;
        // clicking it opens one web page through the registered API.
        core.showLiveAgreementDialog(screen, result)
        val text = shadowOf(dialog()).message as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("使用条款和隐私政策", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(TextView(screen))
        assertEquals(listOf("http://docs.example/801.html?id=8499"), opened)
        // ok() agrees, so the first dialog calls onAgree. The second dialog is refused with
        // ok(false), which calls onDisagree, and answers keeps the two in that order.
        ok()
        core.showLiveAgreementDialog(screen, result)
        ok(false)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun jsCallbackIsItsJsonInSingleQuotes() {
        // toJson writes result before error and wraps the object in single quotes.
        assertEquals("'{\"result\":false,\"error\":\"no network\"}'", JsCallbackEntity(false, "no network").toJson())
    }
}
