/*
 * Robolectric tests for two vivo core replacements, subscribe and profile, and for the replay
 * core. The subscribe test talks to the host's EntCore directly: each test() subscription sends a
 * request, and the test answers it from the recorded sent list. It then checks both the stream's
 * outcome and what the core cached per uid.
 */
package com.teldafen.mobile.vivoanchor

import com.garvato.core.ICoreManagerBase
import com.garvato.core.profile.IProfileCore
import com.garvato.core.subscribe.ISubscribeCore
import com.garvato.core.subscribe.QueryResult
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorReq
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorRsp
import com.teldafen.mobile.vivo.profile.VivoEntUserInfo
import com.teldafen.mobile.vivo.profile.VivoProfileImpl
import com.teldafen.mobile.vivo.replay.VivoMobileLiveReplayActivity
import com.teldafen.mobile.vivoanchor.core.userrelation.VivoAnchorSubscribeCoreImpl
import com.teldafen.mobile.yyanchor.replaymanager.core.IGotoReplayCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VivoCoresTest {

    @Test
    fun subscribeCarriesThePackageNameAndCachesOnlyASuccess() {
        VivoHost.start()
        val core = ICoreManagerBase.getCore(ISubscribeCore::class.java) as VivoAnchorSubscribeCoreImpl

        // Subscribing through test() sends the request at once, and it stays in sent until it is
        // answered.
        val ok = core.subscribeObservable(7L).test()
        val req = VivoHost.ent.sent.last()
        // The request's extendInfo carries the app package name under "vivoPName".
        assertEquals(RuntimeEnvironment.getApplication().packageName, (req.request as BookAnchorReq).extendInfo["vivoPName"])
        req.answer(BookAnchorRsp())
        ok.assertComplete()
        // A default response counts as success, and uid 7 is cached as Subscribe.
        assertEquals(QueryResult.Subscribe, core.getQuerySubscribeResultHashMap(7L))

        val refused = core.subscribeObservable(8L).test()
        // A non-zero result fails the stream with the "ATMSG" text, and uid 8 is cached as
        // NoSubscribe.
        VivoHost.ent.sent.last().answer(BookAnchorRsp().apply { result = 1; extendInfo["ATMSG"] = "too many" })
        refused.assertErrorMessage("too many")
        assertEquals(QueryResult.NoSubscribe, core.getQuerySubscribeResultHashMap(8L))
    }

    @Test
    fun anchorProfileSkipsTheOperationAccountAndReplayOpensTheReplayPage() {
        VivoHost.start()
        val extend = mapOf("isOperationAccount" to "1")
        // The profile core that the vivoanchor plug-in registers ignores the isOperationAccount
        // flag, while a plain VivoProfileImpl sets it from the same map.
        val anchor = VivoEntUserInfo().also { (ICoreManagerBase.getCore(IProfileCore::class.java) as VivoProfileImpl).loadExtendInfoForIsOperationAccount(it, extend) }
        val audience = VivoEntUserInfo().also { VivoProfileImpl().loadExtendInfoForIsOperationAccount(it, extend) }
        assertFalse(anchor.isOperationAccount)
        assertTrue(audience.isOperationAccount)

        val app = RuntimeEnvironment.getApplication()
        // Started from the application context, the replay core opens
        // VivoMobileLiveReplayActivity, passing the replay id and uid as extras.
        ICoreManagerBase.getCore(IGotoReplayCore::class.java).gotoReplayActivity(app, "r1", 9L, "rtmp://play", "img", "title")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VivoMobileLiveReplayActivity::class.java.name, intent.component!!.className)
        assertEquals("r1", intent.getStringExtra(VivoMobileLiveReplayActivity.EXTRA_REPLAY_ID))
        assertEquals(9L, intent.getLongExtra(VivoMobileLiveReplayActivity.EXTRA_UID, 0))
    }
}
