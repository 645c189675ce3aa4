/*
 * Covers the anchor task sheet and the treasure box component through server answers kept in local
 * vars, so a request can change what a later request returns. The sheet's detail, VIP rank and box
 * components are found as single child fragments. Their text is read by view id after Host.idle
 * has let the answers arrive. The second test also checks the task core's daily tips flag
 * directly.
 */
package com.teldafen.mobile.meipai

import android.support.v4.app.Fragment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.teldafen.anchortask.core.ILiveTaskCore
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskDetailComponent
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskMainComponent
import com.teldafen.mobile.meipai.task.ui.MpHelpVipComponent
import com.teldafen.mobile.meipai.task.ui.MpLiveTaskRewardDialog
import com.teldafen.mobile.meipai.task.ui.MpOpenTreasureComponent
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.*
import com.yy.lianyun.meipai.subscribe.domain.pb.nano.MeipaiSubscribe.*
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.bizmodel.login.ThirdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveTaskTest {

    /**
     * single() fails when there is no match or more than one, so this also asserts there is
     * exactly one child of type F.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F =
        childFragmentManager.fragments.filterIsInstance<F>().single()

    private fun text(f: Fragment, id: Int) = f.view!!.findViewById<TextView>(id).text.toString()

    /**
     * A box response with fixed extra info: boxId "9" becomes the 9L checked on the open request.
     * Only the status and the opened flag vary.
     */
    private fun boxStatus(status: Int, hasOpened: String) = BoxStatusResp().apply {
        result = Result(); boxStatus = status
        extendsInfo = mapOf("boxId" to "9", "currentStarNumShow" to "2", "openingLeftTime" to "60000", "hasOpenBox" to hasOpened)
    }

    @Test
    fun sheetShowsTheAnchorsTasksVipWeekAndOpensTheBoxAfterFollowing() {
        val activity = Host.start()
        LoginUtil.setLogin(7, ThirdType.None)
        Host.channel.setCurrentTopMicId(42)
        Host.answer<AnchorTaskReq> {
            AnchorTaskResp().apply {
                result = Result()
                anchor = AnchorInfo().apply { nickname = "Anchor"; anchorLevel = 0; nextExp = 500; exp = 320 }
            }
        }
        Host.answer<VipWeekRankReq> {
            VipWeekRankResp().apply { result = Result(); vipWeekRanks = arrayOf(VipRank().apply { nick = "Bo"; colorType = 1; date = "20261217" }) }
        }
        // follows starts at 0 and the subscribe answer sets it to 1, so a follow-status request
        // sent after following reports a follow.
        var follows = 0
        Host.answer<FollowStatusReq> { FollowStatusResp().apply { follow = follows } }
        Host.answer<SubscribeReq> { follows = 1; SubscribeResp() }
        // Switched to "1" by the open-box answer, so a box-status request after opening reports
        // the box as opened.
        var opened = "0"
        Host.answer<BoxStatusReq> { boxStatus(2, opened) }
        Host.answer<OpenBoxReq> { opened = "1"; OpenBoxResp().apply { result = Result(); giftInfo = GiftInfo().apply { name = "Rose"; desc = "a rose" } } }

        // The sheet is shown under the tag "sheet". After idle, its detail child has already sent
        // the task request for the top mic 42.
        MeiPaiLiveTaskMainComponent.newInstance(true).show(activity.supportFragmentManager, "sheet")
        Host.idle()
        val detail = (activity.supportFragmentManager.findFragmentByTag("sheet") as Fragment).child<MeiPaiLiveTaskDetailComponent>()
        assertEquals(42L, Host.sent<AnchorTaskReq>().single().aid)
        assertEquals("Anchor", text(detail, R.id.tv_nick))
        // The hint receives nextExp − exp, here 500 − 320 = 180.
        assertEquals(detail.getString(R.string.meipai_live_task_upgrade_hints_1, 180), text(detail, R.id.tv_upgrade_hints))

        val vip = detail.child<MpHelpVipComponent>().view!!.findViewById<LinearLayout>(R.id.ll_vip)
        assertEquals("Bo", (vip.getChildAt(0).findViewById<TextView>(R.id.tv_nick_name)).text)
        assertEquals(2, vip.childCount) // one rank and the filler for the four days left

        val box = detail.child<MpOpenTreasureComponent>()
        assertEquals("关注主播并打开宝箱", text(box, R.id.tv_box_op))
        // While not following, one tap is expected to both subscribe to anchor 42 and open box 9,
        // and each request is sent exactly once.
        box.view!!.findViewById<View>(R.id.tv_box_op).performClick()
        Host.idle()
        assertEquals(42L, Host.sent<SubscribeReq>().single().anchorUid)
        assertEquals(9L, Host.sent<OpenBoxReq>().single().boxId)
        // The reward dialog is a child of the box component, not of the activity, and its title
        // includes the gift name from the open answer.
        val reward = box.childFragmentManager.findFragmentByTag(MpLiveTaskRewardDialog.TAG)!!
        assertEquals("恭喜你获得了Rose", text(reward, R.id.tv_title))
        assertEquals("已开启", text(box, R.id.tv_box_op)) // the box asked again after the opening
    }

    @Test
    fun boxStatesAndTheDailyTips() {
        val activity = Host.start()
        Host.answer<FollowStatusReq> { FollowStatusResp().apply { follow = 1 } }
        // Status 3 with the box already opened is expected to show the all-opened tips and hide
        // the op button.
        Host.answer<BoxStatusReq> { boxStatus(3, "1") }
        val box = MpOpenTreasureComponent.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, box).commitNow()
        Host.idle()
        assertEquals("该主播今日宝箱已全部开启，明日继续期待吧", text(box, R.id.tv_empty_tips))
        assertEquals(View.GONE, box.view!!.findViewById<View>(R.id.tv_box_op).visibility)

        Host.answer<BoxStatusReq> { BoxStatusResp().apply { result = Result(); boxStatus = 0 } }
        // A true update makes the component ask for the box status again, this time getting status
        // 0 with no extra info.
        box.onUpdateBoxStatus(com.teldafen.anchortask.dto.UpdateBoxStatus(true))
        Host.idle()
        assertEquals("当前宝箱等级为：2星", text(box, R.id.tv_tips_center))

        val tasks = ICoreManagerBase.getCore(ILiveTaskCore::class.java)
        // On the same core instance, the first query with true returns true and a repeat returns
        // false. A query with false still returns true.
        assertTrue(tasks.queryShowTaskTips(true).blockingGet())
        assertFalse(tasks.queryShowTaskTips(true).blockingGet())
        assertTrue(tasks.queryShowTaskTips(false).blockingGet())
    }
}
