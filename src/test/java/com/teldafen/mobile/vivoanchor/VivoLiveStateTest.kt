/*
 * Robolectric tests for VivoAnchorLiveViewModule once the screen is in formal live: the heartbeat,
 * a kick from another device, stop reasons and warnings, and the summary at the end. The
 * computation scheduler is replaced by a TestScheduler, so heartbeat timing moves only when a test
 * calls advanceTimeBy. Heartbeats are read back from the requests EntCore has sent. After each
 * test the plug-in's room is removed and Rx is reset.
 */
package com.teldafen.mobile.vivoanchor

import android.content.Intent
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.mobilelive.MobileLiveExtProtocol.PQueryLiveAchievementReq
import com.garvato.core.mobilelive.MobileLiveExtProtocol.PQueryLiveAchievementRsp
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorSendHeartBeatReq
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC
import com.garvato.core.mobilelive.MobileLiveProtocol.PVideoWarnMessageInfo
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveABCPunish
import com.teldafen.mobile.vivoanchor.component.viewmodel.LiveWarnException
import com.teldafen.mobile.vivoanchor.component.viewmodel.VivoAnchorLiveViewModule
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKickNotify_EventArgs
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.template.Scene
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VivoLiveStateTest {

    /**
     * Nothing scheduled on the computation scheduler runs until advanceTimeBy moves this clock.
     */
    private val rx = TestScheduler()
    private lateinit var screen: AnchorLiveActivity

    @After
    fun stop() {
        VivoHost.stop()
        RxJavaPlugins.reset()
    }

    /** The plug-in started, then the anchor screen opened and its live state in formal live. */
    private fun live(): VivoAnchorLiveViewModule {
        VivoHost.start()
        // The scheduler is swapped before the screen opens and formal live begins, so the
        // heartbeat timer is built on rx.
        RxJavaPlugins.setComputationSchedulerHandler { rx }
        PluginEntryPoint.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        screen = VivoHost.open()
        val live = ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java)!!.getAnchorLiveViewModule(screen)
        // Setting the scene to FormalLive is what starts the live behaviour under test.
        return (live as VivoAnchorLiveViewModule).also { it.scene.value = Scene.FormalLive }
    }

    /**
     * Only heartbeat requests are kept from everything sent through EntCore.
     */
    private fun heartBeats() = VivoHost.ent.sent.filter { it.request is AnchorSendHeartBeatReq }

    @Test
    fun formalLiveMarksTheAnchorAndBeatsThroughAFailureUntilAKickEndsIt() {
        val live = live()
        val liveCore = ICoreManagerBase.getCore(IMobileLiveCore::class.java)!!
        // Entering formal live marks the logged-in user as mobile-live.
        assertEquals(true, liveCore.isLoginUserMobileLive)

        // The first beat is sent after 5 s, and failing it with an IOException does not stop the
        // loop: 5 s more gives a second beat.
        rx.advanceTimeBy(5, TimeUnit.SECONDS)
        heartBeats().single().fail(IOException("timeout"))
        rx.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(2, heartBeats().size)

        // A multi-kick event shows the other-device dialog, ends the live and clears the flag; 10
        // s later there is still no third beat.
        RxBus.getDefault().post(IChannelLinkClient_onCurrentMultiKickNotify_EventArgs("other device"))
        VivoHost.idle()
        assertEquals("您的账号在其他设备进入了频道", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(Scene.LiveEnd, live.scene.value)
        assertEquals(false, liveCore.isLoginUserMobileLive)
        rx.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(2, heartBeats().size)
    }

    @Test
    fun stopReasonsAndWarningsComeAsValuesAndTheLiveGoesOnTillItsEndShowsTheSummary() {
        val live = live()
        // Both streams are subscribed as test observers before anything is delivered, so they
        // capture every value.
        val stops = live.registerLiveUnusualStop().test()
        val warnings = live.registerWarnMsg().test()

        // The "<br>" in warnText becomes a newline in the stop reason's msg, giving "a\nb".
        VivoHost.ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.OTHER_FAILED; extend["warnText"] = "a<br>b" })
        // An empty warning message yields the default C-class text with a count of 1.
        VivoHost.ent.deliver(PVideoWarnMessageInfo())
        VivoHost.idle()
        assertEquals("a\nb", (stops.values().single() as LiveABCPunish).msg)
        assertEquals("您本月内已累计C类违规1次，如再次违规将被中断直播，请严守直播条例。",
            (warnings.values().single() as LiveWarnException).message)
        // The stop reason arrives as a value, not an error or completion, and the scene stays
        // FormalLive.
        stops.assertNoErrors().assertNotComplete()
        assertEquals(Scene.FormalLive, live.scene.value)

        // onLiveEnd switches to LiveEnd and sends a query for the live's achievement data.
        live.onLiveEnd()
        assertEquals(Scene.LiveEnd, live.scene.value)
        VivoHost.idle()
        VivoHost.ent.sent.last { it.request is PQueryLiveAchievementReq }
            .answer(PQueryLiveAchievementRsp().apply { liveTotalTime = 3723000; liveTotalWatcher = 12345 })
        VivoHost.idle()
        assertEquals(listOf("01:02:03", "1.2万"), listOf(R.id.tv_live_time, R.id.tv_popularity).map { screen.findViewById<TextView>(it).text.toString() })
    }
}
