/*
 * Robolectric tests of the fans-club sheets that a FansClubOpenDialogEvent on RxBus opens. start
 * logs in uid 7 with anchor 42 on the top mic. serve sets the club page reply from a FansClubBean
 * turned into JSON by Gson, open posts the event for anchor 42 and a tab, and confirm presses OK
 * in the dialog found by tag. An opened club shows AudienceFansClubDialog and a club not yet
 * opened shows NoneOpenedDialog; the open-up requests checked here go out after the confirm, with
 * opt 1 to join and 2 to renew. The airborne tab tests cover its collect button, the board-card
 * gift, the paged member list with its empty, failed and retry states, the countdown text, and a
 * reply that arrives after the tab's view is gone.
 */
package com.teldafen.mobile.meipai

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.google.gson.Gson
import com.teldafen.mobile.meipai.airborne.bean.AirBorneMemberInfo
import com.teldafen.mobile.meipai.fansclub.anchor.AirBorneMemberListFragment
import com.teldafen.mobile.meipai.fansclub.audience.AudienceAirBorneTabFragment
import com.teldafen.mobile.meipai.fansclub.audience.AudienceFansClubDialog
import com.teldafen.mobile.meipai.fansclub.audience.NoneOpenedDialog
import com.teldafen.mobile.meipai.fansclub.bean.FansClubBean
import com.teldafen.mobile.meipai.fansclub.bean.FansClubInfo
import com.teldafen.mobile.meipai.fansclub.bean.FansSubTask
import com.teldafen.mobile.meipai.fansclub.bean.FansTask
import com.teldafen.mobile.meipai.fansclub.core.IMPFansclubCore
import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.gift.core.MPGiftProtocol
import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import com.yy.lianyun.meipai.fansclub.domain.pb.nano.MeipaiFansclub
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.smartrefresh.layout.SmartRefreshLayout
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.teldafen.mobile.meipai.widget.PageStatusLayout
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FansClubTest {

    /**
     * Only an opened club gets a task block: 120 of 300 intimacy, plus two subtasks with status 1
     * and 2. expired is false unless asked for, and price 6 is what the renew text quotes.
     */
    private fun page(opened: Boolean, expired: Boolean = false) = FansClubBean().apply {
        this.opened = opened
        this.expired = expired
        notOpenBtnTxt = "加入粉丝团"
        clubInfo = FansClubInfo().apply {
            avatar = ""; nickName = "Ann"; mClubName = "Ann家"; fansCount = 12; clubRank = "3"; price = 6
        }
        if (opened) fanTask = FansTask().apply {
            mCurrentIntimacy = 120f; mNextLevelIntimacy = 300f; mCurrentIntimacyLevel = 2; mNextIntimacyLevel = 3
            mPercent = 0.4f; mMedalValidity = 1
            mProgress = listOf(FansSubTask().apply { name = "送礼"; status = 1 }, FansSubTask().apply { name = "观看"; status = 2 })
        }
    }

    /**
     * The reply carries the whole bean as a JSON string in data, and the sheets show its fields.
     */
    private fun serve(bean: FansClubBean) = Host.answer<MeipaiFansclub.FanclubPageReq> {
        MeipaiFansclub.FanclubPageResp().apply { data = Gson().toJson(bean) }
    }

    private fun start(): FragmentActivity {
        val activity = Host.start()
        // The current activity and a logged-in uid 7 are set before opening; uid 7 is what the
        // page request carries, as the first test checks.
        GlobalActivityManager.INSTANCE.currentActivity = activity
        LoginUtil.setLogin(7, null)
        // 42 matches param_anchor_id in open and shows up as anchorUid in the open-up requests.
        Host.channel.setCurrentTopMicId(42)
        return activity
    }

    /**
     * Tab 0 is the default; the airborne tests pass 1.
     */
    private fun open(tab: Int = 0) {
        RxBus.getDefault().post(FansClubOpenDialogEvent(true, hashMapOf("param_anchor_id" to 42L,
            "param_anchor_name" to "Ann", "param_anchor_avatar" to "", "param_tab" to tab)))
        Host.idle()
    }

    /**
     * The OK button is looked up in the view of the fragment with the given tag: the member sheet
     * itself for a renew, and a separate confirm dialog for a join.
     */
    private fun confirm(activity: FragmentActivity, tag: String) {
        activity.supportFragmentManager.findFragmentByTag(tag)!!.view!!.findViewById<View>(R.id.ok_dialog_btn_ok).performClick()
        Host.idle()
    }

    @Test
    fun memberSheetShowsTheClubAndRenewsAnExpiredClub() {
        val activity = start()
        serve(page(opened = true))
        open()
        val sheet = activity.supportFragmentManager.findFragmentByTag(AudienceFansClubDialog.TAG) as AudienceFansClubDialog
        val view = sheet.requireView()
        assertEquals("Ann", view.findViewById<TextView>(R.id.text_user_name).text)
        assertEquals("Ann家", view.findViewById<TextView>(R.id.text_club_name).text)
        // clubRank "3" fills the rank text.
        assertEquals("粉丝团周榜第3名", view.findViewById<TextView>(R.id.text_fans_rank).text)
        // The intimacy values 120f and 300f show without decimals.
        assertEquals("120 / 300", view.findViewById<TextView>(R.id.text_my_progress).text)
        val tasks = view.findViewById<LinearLayout>(R.id.layout_task_container)
        assertEquals(2, tasks.childCount)
        // The subtask with status 1 keeps its button enabled; status 2 disables it.
        assertTrue(tasks.getChildAt(0).findViewById<View>(R.id.button_send_gift).isEnabled)
        assertFalse(tasks.getChildAt(1).findViewById<View>(R.id.button_send_gift).isEnabled) // done
        assertEquals(7L, Host.sent<MeipaiFansclub.FanclubPageReq>().last().uid)

        // The expired page takes effect only on the next page request, which the next line makes
        // directly through the core for uid 7 and anchor 42.
        serve(page(opened = true, expired = true))
        ICoreManagerBase.getCore(IMPFansclubCore::class.java).onMobUserFanclubPageReq(7, 42)
        Host.idle()
        val renew = view.findViewById<TextView>(R.id.button_renew_club)
        assertEquals(View.VISIBLE, renew.visibility)
        // The renew text quotes price 6.
        assertEquals("立即续费(6金钻/月)", renew.text)
        renew.performClick()
        Host.idle()
        // The renew confirmation sits inside the member sheet, so confirm looks it up under that
        // sheet's tag.
        confirm(activity, AudienceFansClubDialog.TAG)
        val req = Host.sent<MeipaiFansclub.OpenUpFanClubReq>().single()
        // Anchor 42, type 1, opt 2.
        assertEquals("42 1 2", "${req.anchorUid} ${req.type} ${req.opt}")
        // After the renew the member sheet is gone.
        assertNull(activity.supportFragmentManager.findFragmentByTag(AudienceFansClubDialog.TAG))
    }

    @Test
    fun joinSheetForANonMemberJoinsThroughTheConfirm() {
        val activity = start()
        serve(page(opened = false))
        open()
        // A club not yet opened shows the join sheet and no member sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag(AudienceFansClubDialog.TAG))
        val sheet = activity.supportFragmentManager.findFragmentByTag(NoneOpenedDialog.TAG) as NoneOpenedDialog
        val join = sheet.requireView().findViewById<TextView>(R.id.live_go2_opening)
        assertEquals("加入粉丝团", join.text)
        // fansCount 12 fills the count text.
        assertEquals("粉丝团成员12人", sheet.requireView().findViewById<TextView>(R.id.live_fans_count).text)
        open() // a sheet on screen is not opened again
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is NoneOpenedDialog })

        join.performClick()
        Host.idle()
        // Clicking join only brings up the confirm dialog; nothing is sent until it is confirmed.
        assertTrue(Host.sent<MeipaiFansclub.OpenUpFanClubReq>().isEmpty())
        confirm(activity, "FansClubMgr_openComfireDialog")
        val req = Host.sent<MeipaiFansclub.OpenUpFanClubReq>().single()
        // Same anchor and type as a renew, but opt 1.
        assertEquals("42 1 1", "${req.anchorUid} ${req.type} ${req.opt}")
        // The join sheet closes once the join is confirmed.
        assertNull(activity.supportFragmentManager.findFragmentByTag(NoneOpenedDialog.TAG))
    }

    @Test
    fun airborneTabAsksANonFanToJoinAndAnExpiringFanToRenew() {
        // Both cases run in one test. Each pass starts a fresh activity with its own replies, and
        // single() expects exactly one open-up request in each pass.
        for (fan in listOf(false, true)) {
            val activity = start()
            serve(page(opened = fan))
            Host.answer<MeipaiAirborne.UserAirbornePageReq> {
                // With taskState 10 and all 10 petals collected, the collect button leads to a
                // join or renew confirm.
                MeipaiAirborne.UserAirbornePageResp().apply { taskState = 10; petalNum = 10; allNeededPetalNum = 10 }
            }
            open(tab = 1)
            val sheet = activity.supportFragmentManager.findFragmentByTag(if (fan) AudienceFansClubDialog.TAG else NoneOpenedDialog.TAG)!!
            sheet.view!!.findViewById<View>(R.id.tv_my_collect_op).performClick()
            Host.idle()
            // A fan confirms in the member sheet, a non-fan in the separate confirm dialog.
            confirm(activity, if (fan) AudienceFansClubDialog.TAG else "FansClubMgr_openComfireDialog")
            assertEquals(if (fan) 2 else 1, Host.sent<MeipaiFansclub.OpenUpFanClubReq>().single().opt) // renew, join
        }
    }

    /**
     * Uids start at 2^32 + 1 = 4294967297, so none fits in 32 bits; the nicknames are m0, m1, ….
     */
    private fun members(n: Int) = Array(n) { i -> MeipaiAirborne.AirborneMemberInfo().apply { uid = (1L shl 32) + i + 1; nick = "m$i"; avator = "" } }

    @Test
    fun airborneTabSendsTheBoardCardAndTheMemberListPagesAndRetries() {
        val activity = start()
        serve(page(opened = true))
        Host.answer<MeipaiAirborne.UserAirbornePageReq> {
            MeipaiAirborne.UserAirbornePageResp().apply {
                taskState = 20; petalNum = 10; allNeededPetalNum = 10; clubName = "Ann家"; airborneMemberNum = 30
                // Seven members for the preview, 30 members in all, gift 9 for the board card and
                // a collectDone tip.
                boardCardGiftId = 9; members = members(7); tips = mapOf("collectDone" to "赠送登记卡")
            }
        }
        open(tab = 1)
        val sheet = activity.supportFragmentManager.findFragmentByTag(AudienceFansClubDialog.TAG) as AudienceFansClubDialog
        val view = sheet.requireView()
        assertEquals(6, view.findViewById<RecyclerView>(R.id.ry_members).adapter!!.itemCount) // 5 and "more"
        val tab = sheet.childFragmentManager.findFragmentByTag("AudienceAirBorneTabFragment")!!
        // The members reach the member fragment as a serializable argument, read here through the
        // tab's child fragment manager.
        val passed = tab.childFragmentManager.findFragmentByTag("AirBorneMemberFragment")!!.arguments!!.getSerializable("members") as List<*>
        assertEquals((1L shl 32) + 1, (passed.first() as AirBorneMemberInfo).uid) // a uid past 32 bits stays whole
        // State 20 with 10 of 10 petals shows the done text, and the collect button then sends the
        // board-card gift.
        assertEquals("收集完成～", view.findViewById<TextView>(R.id.tv_my_collect_pb).text)
        view.findViewById<View>(R.id.tv_my_collect_op).performClick()
        Host.idle()
        // giftId 9 is boardCardGiftId from the reply.
        assertEquals(9, Host.sent<MPGiftProtocol.PSendGiftReq>().single().giftId)

        Host.answer<MeipaiAirborne.AirborneMemberReq> {
            MeipaiAirborne.AirborneMemberResp().apply {
                // Page 1 returns 20 members and page 2 the last 10; lastPage is true only for page
                // 2.
                total = 30; lastPage = it.pageNo == 2; members = members(if (it.pageNo == 1) 20 else 10)
            }
        }
        RxBus.getDefault().post(AddAirborneMembersEvent(true, "Ann家", 30))
        Host.idle()
        // This lookup goes through the sheet's child fragment manager, not the tab's.
        val list = sheet.childFragmentManager.findFragmentByTag("AirBorneMemberFragment") as AirBorneMemberListFragment
        val rows = list.requireView().findViewById<RecyclerView>(R.id.ry_airborne_members).adapter!!
        val refresh = list.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The first load shows page 1's 20 rows, and one load-more appends page 2 for 30.
        assertEquals(20, rows.itemCount)
        refresh.autoLoadmore()
        Host.idle()
        assertEquals(30, rows.itemCount)
        assertEquals(listOf(1, 2), Host.sent<MeipaiAirborne.AirborneMemberReq>().map { it.pageNo })
        Host.idle(1000)
        refresh.autoLoadmore() // the last page was the last
        Host.idle(1000)
        assertEquals(2, Host.sent<MeipaiAirborne.AirborneMemberReq>().size)
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        sheet.dialog!!.dispatchKeyEvent(back) // the list closes first, the sheet stays
        Host.idle(400)
        // Back closes only the member list: its container hides while the sheet stays added.
        assertEquals(View.GONE, view.findViewById<View>(R.id.airborne_container).visibility)
        assertTrue(sheet.isAdded)

        // A last page with no members, posted with a count of 0: the list is hidden and the status
        // layout shows the empty text with the club name.
        Host.answer<MeipaiAirborne.AirborneMemberReq> { MeipaiAirborne.AirborneMemberResp().apply { lastPage = true } }
        RxBus.getDefault().post(AddAirborneMembersEvent(true, "Ann家", 0))
        Host.idle()
        // The fragment is looked up again after each event rather than reused from the earlier
        // lookup.
        val empty = sheet.childFragmentManager.findFragmentByTag("AirBorneMemberFragment") as AirBorneMemberListFragment
        assertEquals(View.GONE, empty.requireView().findViewById<View>(R.id.refresh_layout).visibility)
        val status = empty.requireView().findViewById<PageStatusLayout>(R.id.statusLayout)
        // Picks the one visible child of a status layout; single throws if none or several are
        // visible.
        val shown = { s: PageStatusLayout -> (0 until s.childCount).map { s.getChildAt(it) }.single { it.visibility == View.VISIBLE } }
        assertEquals("Ann家空降团等你来加入~", (shown(status) as TextView).text)

        // result = 1 marks a failed reply, which shows the error text; clicking it retries with
        // whatever reply is set next.
        Host.answer<MeipaiAirborne.AirborneMemberReq> { MeipaiAirborne.AirborneMemberResp().apply { result = 1 } }
        RxBus.getDefault().post(AddAirborneMembersEvent(true, "Ann家", 0))
        Host.idle()
        val failed = sheet.childFragmentManager.findFragmentByTag("AirBorneMemberFragment") as AirBorneMemberListFragment
        val error = shown(failed.requireView().findViewById(R.id.statusLayout)) as TextView
        assertEquals("加载失败，点击重试", error.text)
        Host.answer<MeipaiAirborne.AirborneMemberReq> { MeipaiAirborne.AirborneMemberResp().apply { lastPage = true; members = members(3) } }
        error.performClick() // retry
        Host.idle()
        // The retry loads the 3 members and shows the list again.
        assertEquals(3, failed.requireView().findViewById<RecyclerView>(R.id.ry_airborne_members).adapter!!.itemCount)
        assertEquals(View.VISIBLE, failed.requireView().findViewById<View>(R.id.refresh_layout).visibility)
    }

    @Test
    fun aFailedLoadMoreOfTheMemberListAsksForTheSamePageAgain() {
        val activity = start()
        serve(page(opened = true))
        Host.answer<MeipaiAirborne.UserAirbornePageReq> { MeipaiAirborne.UserAirbornePageResp().apply { taskState = 20 } }
        open(tab = 1)
        val sheet = activity.supportFragmentManager.findFragmentByTag(AudienceFansClubDialog.TAG) as AudienceFansClubDialog
        // Replies are handed out in order: page 1 with 20 of 30, then a failure, then no reply at
        // all, then the last 10.
        val answers = listOf(MeipaiAirborne.AirborneMemberResp().apply { total = 30; members = members(20) },
            MeipaiAirborne.AirborneMemberResp().apply { result = 1 }, null, // a failed result, then no answer
            MeipaiAirborne.AirborneMemberResp().apply { total = 30; lastPage = true; members = members(10) }).iterator()
        Host.answer<MeipaiAirborne.AirborneMemberReq> { answers.next() }
        RxBus.getDefault().post(AddAirborneMembersEvent(true, "Ann家", 30))
        Host.idle()
        val list = sheet.childFragmentManager.findFragmentByTag("AirBorneMemberFragment") as AirBorneMemberListFragment
        val refresh = list.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Each load-more runs to completion before the next one starts. Both the failure and the
        // absent reply leave the next request on page 2, giving pages 1, 2, 2, 2 and 30 rows at
        // the end.
        repeat(3) { refresh.autoLoadmore(); Host.idle() }
        assertEquals(listOf(1, 2, 2, 2), Host.sent<MeipaiAirborne.AirborneMemberReq>().map { it.pageNo })
        assertEquals(30, list.requireView().findViewById<RecyclerView>(R.id.ry_airborne_members).adapter!!.itemCount)
    }

    @Test
    fun theAirborneCountdownCountsHoursAsMinutes() {
        val activity = start()
        serve(page(opened = true))
        Host.answer<MeipaiAirborne.UserAirbornePageReq> {
            // curLeftSec 3725 is 62 minutes 5 seconds. The hour is folded into the minutes, so the
            // text reads 62:05 rather than 1:02:05.
            MeipaiAirborne.UserAirbornePageResp().apply { taskState = 0; petalNum = 3; allNeededPetalNum = 10; curLeftSec = 3725 }
        }
        open(tab = 1)
        val sheet = activity.supportFragmentManager.findFragmentByTag(AudienceFansClubDialog.TAG)!!
        val tips = sheet.view!!.findViewById<TextView>(R.id.tv_collect_tips).text.toString()
        assertTrue(tips, tips.startsWith("花瓣未集齐，下一轮62:0")) // 62:05, or 62:04 once the countdown ticks
    }

    @Test
    fun theAirborneTabTakesAnAnswerThatComesAfterItsViewIsGone() {
        val activity = start()
        // An empty airborne page reply is set before the tab asks for it.
        Host.answer<MeipaiAirborne.UserAirbornePageReq> { MeipaiAirborne.UserAirbornePageResp() }
        val tab = AudienceAirBorneTabFragment.newInstance(true)
        // Adding and then detaching with commitNow happens at once, so the tab's view is destroyed
        // before idle lets the reply arrive.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        activity.supportFragmentManager.beginTransaction().detach(tab).commitNow() // the answer is still on its way
        val errors = ArrayList<Throwable>()
        // RxJava sends errors that no subscriber takes to this handler, so collecting them shows
        // whether the late reply raised anything. The finally restores the default handler even if
        // idle throws.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            Host.idle()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
        // An empty list means the reply that arrived after the view was gone raised no error.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
