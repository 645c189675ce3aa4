/*
 * Checks the anchor live view module's live state through AnchorHost: heart beats and the live
 * flag in the formal live, unusual stops turned into exceptions, the end summary, and the end
 * request. Setting scene.value drives each change. AnchorHost.idle advances both the Rx test
 * scheduler and the main looper, so intervals move only when a test idles. Requests are read from
 * ent.sent and either answered or fed back as broadcasts.
 */
package com.teldafen.mobile.yyanchor

import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.mobilelive.MobileLiveExtProtocol.PQueryLiveAchievementReq
import com.garvato.core.mobilelive.MobileLiveExtProtocol.PQueryLiveAchievementRsp
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorSendHeartBeatReq
import com.garvato.core.channel.ChannelState
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveReq
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveIllegalCover
import com.teldafen.mobile.yyanchor.component.viewmodule.LiveIllegalVideo
import com.teldafen.mobile.yyanchor.component.viewmodule.UnKnowIllegalException
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.util.pref.CommonPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnchorLiveStateTest {

    @After
    fun tearDown() = AnchorHost.close()

    /**
     * Keeps only the heart-beat requests among all the ent requests sent so far.
     */
    private fun heartBeats() = AnchorHost.ent.sent.map { it.request }.filterIsInstance<AnchorSendHeartBeatReq>()

    @Test
    fun formalLiveBeatsEveryFiveSecondsAndMarksTheAnchorLive() {
        AnchorHost.start()
        val liveCore = ICoreManagerBase.getCore(IMobileLiveCore::class.java)!!
        AnchorHost.live().scene.value = Scene.FormalLive
        // At 4999 ms into the formal live, no beat has been sent yet, while the live flag is
        // already set.
        AnchorHost.idle(4999)
        assertEquals(0, heartBeats().size)
        assertEquals(true, liveCore.isLoginUserMobileLive)

        // The last millisecond completes five seconds and sends the first beat. The next 5000 ms
        // send the second, after the anchor became the top mic. The first beat carries beUpMicUid
        // "1" and the second none.
        AnchorHost.idle(1)
        AnchorHost.channel.setCurrentTopMicId(AnchorHost.UID)
        AnchorHost.idle(5000)
        assertEquals(listOf("1", null), heartBeats().map { it.extendInfo["beUpMicUid"] })

        // After the live ends, 10000 more ms send no beat and the live flag is cleared.
        AnchorHost.live().scene.value = Scene.LiveEnd
        AnchorHost.idle(10000)
        assertEquals(2, heartBeats().size)
        assertEquals(false, liveCore.isLoginUserMobileLive)
    }

    @Test
    fun stopReasonsBecomeTheirExceptionsAndEndTheLive() {
        AnchorHost.start()
        AnchorHost.live().scene.value = Scene.FormalLive
        fun stop(result: Int, vararg extend: Pair<String, String>): Throwable {
            // A new test observer is subscribed for each stop, so each call reads only its own
            // error.
            val stops = AnchorHost.live().registerLiveUnusualStop().test()
            AnchorHost.ent.deliver(AnchorStopLiveBC().also { it.result = result; it.extend.putAll(extend) })
            AnchorHost.idle()
            return stops.errors().single()
        }
        // A stop for an illegal photo ends the live. The extend keys message_anchor and error_msg
        // carry their text into the exception, and the unknown result 99 still gives the unknown
        // exception.
        assertTrue(stop(AnchorStopLiveBC.ILLEGAL_PHOTO) is LiveIllegalCover)
        assertEquals(Scene.LiveEnd, AnchorHost.live().scene.value)
        assertEquals("anchor msg", (stop(AnchorStopLiveBC.ILLEGAL_VIDEO, "message_anchor" to "anchor msg") as LiveIllegalVideo).msg)
        assertEquals("server error", (stop(AnchorStopLiveBC.OTHER_FAILED, "error_msg" to "server error") as UnKnowIllegalException).msg)
        assertTrue(stop(99) is UnKnowIllegalException)
    }

    @Test
    fun theLiveEndSummaryShowsTheAchievementInTenThousands() {
        val screen = AnchorHost.start()
        // The stored cover URL is sent with the achievement query as photoURL.
        CommonPref.instance().putString("cover_url", "file:///cover.png")
        AnchorHost.live().scene.value = Scene.LiveEnd
        AnchorHost.idle()
        val query = AnchorHost.ent.sent.last { it.request is PQueryLiveAchievementReq }
        assertEquals("file:///cover.png", (query.request as PQueryLiveAchievementReq).extend["photoURL"])

        query.answer(PQueryLiveAchievementRsp().apply {
            // 3723000 ms is 1 h 2 min 3 s, shown as 01:02:03. The 9999 watchers stay as they are,
            // -3 fans show as 0, and 123456 blue diamonds show as 12.3 in ten thousands with one
            // decimal.
            liveTotalTime = 3723000; liveTotalWatcher = 9999; liveIncreaseFans = -3; liveBlueDiamond = 123456
        })
        AnchorHost.idle()
        val shown = listOf(R.id.tv_live_time, R.id.tv_popularity, R.id.tv_fans_count, R.id.tv_blue_diamond)
            .map { screen.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("01:02:03", "9999", "0", "12.3万"), shown)
    }

    @Test
    fun theLiveEndTellsTheServerAndTheScreenLeavesTheChannel() {
        AnchorHost.start()
        AnchorHost.joinChannel()
        AnchorHost.live().scene.value = Scene.FormalLive

        // Ending the live sends the stop request but keeps the channel; closing the screen then
        // leaves it.
        AnchorHost.live().onLiveEnd()
        assertTrue(AnchorHost.ent.sent.last().request is AnchorStopLiveReq)
        assertEquals(ChannelState.In_Channel, AnchorHost.channel.channelState)

        AnchorHost.close()
        assertEquals(ChannelState.No_Channel, AnchorHost.channel.channelState)
    }
}
