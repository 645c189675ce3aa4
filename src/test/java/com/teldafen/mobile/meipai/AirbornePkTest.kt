/*
 * Robolectric tests of two live-room features, driven through Host. The tests set replies with
 * answer, hand in broadcasts with ent.deliver, let queued work run with idle and read outgoing
 * requests with sent. The first test feeds airborne notifications to MpAirborneCoreImpl and checks
 * the events it posts on RxBus, along with the collect cap taken from the collect info reply. The
 * second adds the PK guest component and checks that its view, the versus mark, the seek bar and
 * the room background follow the state in PK broadcasts.
 */
package com.teldafen.mobile.meipai

import android.view.View
import com.duowan.mobile.basemedia.watchlive.AudienceLiveViewModule
import com.teldafen.mobile.meipai.Host.add
import com.teldafen.mobile.meipai.airborne.core.MpAirborneCoreImpl
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEnterEvent
import com.teldafen.mobile.meipai.fansclub.event.DandelionCollectEvent
import com.teldafen.mobile.meipai.fansclub.event.DandelionDropEvent
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkGuestComponent
import com.teldafen.mobile.meipai.pk.ui.view.LivePKSeekBar
import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import com.yy.lianyun.meipai.pk.domain.pb.nano.MeipaiPk
import com.yy.mobile.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AirbornePkTest {

    @Test
    fun airborneBroadcastsBecomeEventsAndCollectingStopsAtTheCap() {
        Host.start()
        // The top mic id 42 becomes the anchorUid of the collect request checked at the end.
        Host.channel.setCurrentTopMicId(42)
        val events = ArrayList<Any>()
        // Both subscriptions exist before anything is delivered, so events posted during idle land
        // in one list in posting order.
        val d1 = RxBus.getDefault().register(DandelionDropEvent::class.java).subscribe { events.add(it) }
        val d2 = RxBus.getDefault().register(DandelionCollectEvent::class.java).subscribe { events.add(it) }
        val core = MpAirborneCoreImpl()
        // The reply must be set before queryDandelionCollectInfo asks for it; its maxNumPer of 2
        // is the cap the collect calls hit below.
        Host.answer<MeipaiAirborne.DandelionCollectInfoReq> {
            MeipaiAirborne.DandelionCollectInfoResp().apply { left = 5; maxNumPer = 2; numOfAirborne = 10 }
        }
        core.queryDandelionCollectInfo()
        // A dandelion collect notify carries the task id "9", which the collect request later
        // sends back.
        Host.ent.deliver(MeipaiAirborne.AirborneNotify().apply {
            type = "dandelion"; subType = "collect"; extInfo = mapOf("collectTaskId" to "9")
        })
        // An enter-effect notify carries the nick and logo that come back in AirBorneEnterEvent.
        Host.ent.deliver(MeipaiAirborne.AirborneNotify().apply {
            type = "sepceffect"; subType = "airborne"; extInfo = mapOf("type" to "enter", "nick" to "Ann", "logo" to "a.png")
        })
        Host.idle()

        assertTrue(DandelionDropEvent(true) in events)
        // registerSticky returns the last posted AirBorneEnterEvent even though the subscription
        // comes after the post, so blockingFirst does not wait.
        assertEquals(AirBorneEnterEvent("Ann", "a.png"), RxBus.getDefault().registerSticky(AirBorneEnterEvent::class.java).blockingFirst())
        // Two collections pass and the third is refused, matching maxNumPer = 2 from the reply.
        assertTrue(core.collectDandelion())
        assertTrue(core.collectDandelion())
        assertFalse(core.collectDandelion()) // two a live
        core.collectDone()
        Host.idle()
        // The last event must be a collect event whose tips contain the given text with the count
        // 2.
        assertTrue(events.last() is DandelionCollectEvent && (events.last() as DandelionCollectEvent).tips.contains("2个蒲公英花瓣，本次收集已经达到上限"))
        val req = Host.sent<MeipaiAirborne.DandelionCollectReq>().last()
        // 42 comes from the top mic id, 9 from collectTaskId in the notify, and 2 from the two
        // collections that passed.
        assertEquals("42/9/2", "${req.anchorUid}/${req.collectTaskId}/${req.num}") // anchor, task, count
        // Unbinding the core and disposing both subscriptions keeps them from reacting in later
        // tests.
        core.onEventUnBind()
        d1.dispose(); d2.dispose()
    }

    @Test
    fun thePkScreenFollowsThePkStateAndTheBarShowsTheRedShareWithinBounds() {
        val activity = Host.start()
        // With an empty PK info reply, the component's view is GONE once added.
        Host.answer<MeipaiPk.PkInfoReq> { MeipaiPk.PkInfoResp() }
        val pk = activity.add(MeiPaiPkGuestComponent())
        val view = pk.requireView()
        assertEquals(View.GONE, view.visibility)

        // State 1 with 60 seconds left shows the view, the versus mark and a room background view.
        Host.ent.deliver(MeipaiPk.PkInfoBroadcast().apply { state = 1; leftSec = 60; redScore = 0; blueScore = 50; redNick = "R"; blueNick = "B" })
        Host.idle()
        assertEquals(View.VISIBLE, view.visibility)
        assertNotNull(AudienceLiveViewModule[activity].backgroundView.value)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.pk_versus).visibility)
        // Red has 0 of the 0 + 50 points, yet the bar still draws a small nonzero progress.
        val bar = view.findViewById<LivePKSeekBar>(R.id.pk_seek_bar)
        val progress = bar.findViewById<android.widget.ProgressBar>(R.id.live_pk_seek_bar).progress
        assertEquals(3, progress) // 0% is drawn at 3

        // State 0 hides the view again and clears the background view.
        Host.ent.deliver(MeipaiPk.PkInfoBroadcast().apply { state = 0 })
        Host.idle()
        assertEquals(View.GONE, view.visibility)
        assertNull(AudienceLiveViewModule[activity].backgroundView.value)
    }
}
