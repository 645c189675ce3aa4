/*
 * Checks the audience and anchor top bars. Sticky airborne-entry events show or hide the airborne
 * entry, and box-status answers drive a countdown. Task broadcasts from Host.ent lead to a thanks
 * panel, toasts or a web rank popup. Each test posts the sticky entry event before the component
 * is added, so the component receives it when it subscribes. The clocks are then moved with
 * Host.idle to check countdowns, timed hiding and delayed taps.
 */
package com.teldafen.mobile.meipai

import android.view.View
import android.widget.TextView
import com.teldafen.mobile.meipai.Host.add
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEntryEvent
import com.teldafen.mobile.meipai.play.AnchorPlayTopComponent
import com.teldafen.mobile.meipai.play.AudiencePlayTopComponent
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskMainComponent
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.BoxStatusReq
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.BoxStatusResp
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.Result
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.TaskBroadcast
import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import com.yy.lianyun.meipai.subscribe.domain.pb.nano.MeipaiSubscribe.FollowStatusReq
import com.yy.lianyun.meipai.subscribe.domain.pb.nano.MeipaiSubscribe.FollowStatusResp
import com.yy.mobile.RxBus
import com.yy.mobile.ui.utils.CommonWebPopupComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayTopTest {

    /**
     * Installs both answers a box needs: already following, and the given status with its extra
     * info built from the pairs.
     */
    private fun box(status: Int, vararg info: Pair<String, String>) {
        Host.answer<FollowStatusReq> { FollowStatusResp().apply { follow = 1 } }
        Host.answer<BoxStatusReq> { BoxStatusResp().apply { result = Result(); boxStatus = status; extendsInfo = mapOf(*info) } }
    }

    @Test
    fun audienceTopShowsEntryCountdownThanksAndOpensTheTaskSheet() {
        val activity = Host.start()
        Host.channel.setCurrentTopMicId(42)
        // Status 1 with preStartLeftTime 65000 ms is expected to show the countdown from 65
        // seconds.
        box(1, "preStartLeftTime" to "65000")
        RxBus.getDefault().postStick(AirBorneEntryEvent(true))
        val top = activity.add(AudiencePlayTopComponent())
        val view = top.requireView()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_airborne).visibility)
        assertEquals(42L, Host.sent<BoxStatusReq>().single().aid)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fl_live_task_countdown).visibility)
        val countDown = view.findViewById<TextView>(R.id.tv_count_down)
        // Turns the "m:ss" text into seconds, for example "1:05" into 60 + 5 = 65.
        val left = { countDown.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
        val before = left()
        assertTrue(before in 60..65) // m:ss of the milliseconds left, while the entry's animations run
        Host.idle(2000)
        // Two seconds on both clocks lower the shown time by exactly 2.
        assertEquals(before - 2, left())

        // A type-2 broadcast with starNum 1 is expected to show the one-star thanks line and the
        // helper's nick.
        Host.ent.deliver(TaskBroadcast().apply { type = 2; starNum = 1; nickName = "Ann" })
        Host.idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rt_task_thanks).visibility)
        assertEquals("谢谢大家帮我完成了一星主播任务", view.findViewById<TextView>(R.id.tv_thanks_tips1).text)
        assertEquals("Ann", view.findViewById<TextView>(R.id.tv_nick_name).text)
        assertEquals(2, Host.sent<BoxStatusReq>().size) // the broadcast asks for the box again
        // Six seconds in all are allowed before the thanks panel must be gone.
        Host.idle(1000)
        Host.idle(5000)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rt_task_thanks).visibility)

        // A tap on the countdown opens the task sheet under its class name as the tag.
        view.findViewById<View>(R.id.fl_live_task_countdown).performClick()
        Host.idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("MeiPaiLiveTaskMainComponent") as? MeiPaiLiveTaskMainComponent)

        // Replacing the sticky event with false is expected to hide the entry within one second.
        RxBus.getDefault().postStick(AirBorneEntryEvent(false))
        Host.idle(1000)
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_airborne).visibility)
    }

    @Test
    fun anchorTopStartsTheDropAndShowsTaskToastsAndTheWeekRank() {
        val activity = Host.start()
        Host.answer<MeipaiAirborne.StartDandelionCollectReq> { MeipaiAirborne.StartDandelionCollectResp() }
        RxBus.getDefault().postStick(AirBorneEntryEvent(true))
        val top = activity.add(AnchorPlayTopComponent())
        val entry = top.requireView().findViewById<View>(R.id.ll_airborne)
        assertEquals(View.VISIBLE, entry.visibility)

        // After one second the tap has sent exactly one start request, shown the start toast and
        // hidden the entry.
        entry.performClick()
        Host.idle(1000)
        assertEquals(1, Host.sent<MeipaiAirborne.StartDandelionCollectReq>().size)
        assertEquals("用户可以参与收集啦～", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, entry.visibility)

        // On the anchor side, the same broadcast type gives a toast naming the completed star
        // level (starNum 2), not a thanks panel.
        Host.ent.deliver(TaskBroadcast().apply { type = 2; starNum = 2 })
        Host.idle()
        assertEquals("恭喜你已经完成了所有二星任务", ShadowToast.getTextOfLatestToast())
        // A type-6 broadcast opens a web popup in the top component's child fragments. rankType
        // from extendsInfo is passed into the URL query.
        Host.ent.deliver(TaskBroadcast().apply { type = 6; extendsInfo = mapOf("rankType" to "2") })
        Host.idle()
        val rank = top.childFragmentManager.findFragmentByTag("taskTop1") as CommonWebPopupComponent
        assertTrue(rank.url.endsWith("/anchortask/top?top=1&rankType=2")) // no rank given shows rank 1
    }
}
