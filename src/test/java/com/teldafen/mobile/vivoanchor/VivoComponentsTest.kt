/*
 * Robolectric tests that drive each vivo component on the anchor screen through its own UI or
 * through the events it listens to. started() starts the host and swaps in a navigation API that
 * records requested pages in opened. It then fires the plug-in's start entry and opens the screen.
 * inChannel joins a channel owned by the anchor with three people online, and live() moves the
 * screen into the live. Rx plugins are reset after each test because one test redirects the io
 * scheduler.
 */
package com.teldafen.mobile.vivoanchor

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.configcenter.Publess
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.ChannelLinkCore
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.profile.IProfileCore
import com.garvato.core.profile.ProfileCore
import com.garvato.core.user.UserInfo
import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceListAdapter
import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.teldafen.mobile.vivo.publess.VivoConfigData
import com.teldafen.mobile.vivoanchor.component.duration.VivoAnchorDurationComponent
import com.teldafen.mobile.vivoanchor.component.interactive.VivoAnchorInteractiveComponent
import com.teldafen.mobile.vivoanchor.component.interactive.more.VivoAnchorMoreComponent
import com.teldafen.mobile.vivoanchor.component.online.VivoAnchorOnlineAudienceComponent
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorMeiyanComponent
import com.teldafen.mobile.vivoanchor.component.preview.VivoAnchorStartLiveComponent
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent
import com.teldafen.mobile.vivoanchor.fan.component.AnchorFansClubManageComponent
import com.teldafen.mobile.vivoanchor.fan.core.FansClubProtocol
import com.teldafen.mobile.vivoanchor.fan.core.data.ChangeFansClubName
import com.teldafen.mobile.vivoanchor.fan.core.data.ChangeFansClubNameRsp
import com.teldafen.mobile.vivoanchor.fan.core.data.FansClubStateData
import com.teldafen.mobile.vivoanchor.fan.core.data.FansClubStateRsp
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.toast
import com.teldafen.mobile.yyanchor.component.exit.PopupDialogComponent
import com.teldafen.mobile.yyanchor.component.management.UserManagementComponent
import com.google.gson.Gson
import com.yy.ent.mobile.vivo.popularity.server.msg.nano.VivoPopularityBroadcast
import com.yy.mobile.feedback.ui.BaseFeedBackDialog
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The vivo anchor's own components in the preview and the live, each on its input. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VivoComponentsTest {

    /**
     * Records each navigation request in order, "feedback" for the feedback page and the URL for a
     * web view; JUnit builds a new test instance per test, so the list starts empty each time.
     */
    private val opened = ArrayList<String>()

    private fun started(): AnchorLiveActivity {
        VivoHost.start()
        // The recording API replaces the real navigation, so no page opens, and the bind-phone
        // request is ignored.
        CoreApiManager.getInstance().registerApi(NavigationUtilApi::class.java, object : NavigationUtilApi() {
            override fun toFeedBack(activity: Activity, appId: String) { opened.add("feedback") }
            override fun toJSSupportedWebView(activity: Activity, url: String) { opened.add(url) }
            override fun toBindPhoneNumberActivity(activity: Activity, fromLive: Boolean) {}
        })
        PluginEntryPoint.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        return VivoHost.open()
    }

    /**
     * Returns the same activity through also, so the join can be chained before live().
     */
    private fun AnchorLiveActivity.inChannel() = also {
        ICoreManagerBase.getChannelLinkCore().let { it as ChannelLinkCore }
            .join(ChannelInfo().apply { topSid = 1001; subSid = 1001; sitOwner = VivoHost.ANCHOR; onlineCount = 3 })
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun previewOffersTheVivoAgreementAndBeauty() {
        val screen = started()
        screen.component<VivoAnchorMeiyanComponent>()
        val agreement = screen.component<VivoAnchorStartLiveComponent>().view!!.findViewById<TextView>(R.id.tv_liveagreement)
        assertEquals("开播默认同意遵守《vivo直播平台管理规范》", agreement.text.toString())
        (agreement.text as SpannableString).getSpans(0, agreement.length(), ClickableSpan::class.java).single().onClick(agreement)
        assertEquals(listOf("http://agreement.example/xn800.html"), opened)

        // Title and label are set directly on the preview info before the start tap.
        PreviewViewModel.getWithinRepository(screen)!!.previewInfo.apply { mConversation = "夜聊"; mPopularLabel = "音乐" }
        val start = screen.component<VivoAnchorStartLiveComponent>().view!!.findViewById<TextView>(R.id.tv_startlive)
        start.performClick()
        VivoHost.idle()
        // After the tap the button shows the connecting text and stops being clickable.
        assertEquals("直播连接中..." to false, start.text.toString() to start.isClickable)
    }

    @Test
    fun liveShowsTheAnchorsCardTheStripAndTheTimerBelowTheTaskBar() {
        // Io work runs on the trampoline scheduler, so it finishes inside the calls that start it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The config flag turns on the live task bar, and the timer is then expected to sit below
        // it.
        Publess.of(VivoConfigData::class.java).update(mapOf("liveTaskEnable" to "1"))
        (ICoreManagerBase.getCore(IProfileCore::class.java) as ProfileCore).setFansNum(VivoHost.ANCHOR, 23456)
        val screen = started().inChannel().live()
        val timer = screen.component<VivoAnchorDurationComponent>().timerView
        // The expected margin is 115 dp in pixels, truncated: at density 1.0 that is 115 px, at
        // 2.0 it is 230 px.
        assertEquals((Resources.getSystem().displayMetrics.density * 115).toInt(), (timer.layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        val card = screen.component<VivoAnchorProgramInfoComponent>()
        // Popularity 123456 shows as "12.35万" (123456 / 10000 rounded to two places), while the
        // 23456 fans set earlier show as "2.3万粉丝" with one place.
        VivoHost.ent.deliver(VivoPopularityBroadcast.PopularityBroadcast().apply { popularity = 123456 })
        VivoHost.idle()
        val lines = (card.view as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals(listOf("12.35万", "2.3万粉丝"), (0..1).map { (lines.getChildAt(it) as TextView).text.toString() })
        // Tapping the avatar opens the personal card for the anchor's own uid.
        card.click("avatar")
        assertEquals(VivoHost.ANCHOR, (card.childFragmentManager.findFragmentByTag("VivoPersonalCardComponent") as VivoPersonalCardComponent).uid)

        val strip = screen.component<VivoAnchorOnlineAudienceComponent>()
        (ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore).forbidUserComment(1001, 1001, true, 70003, null)
        VivoHost.idle()
        assertTrue((strip.view!!.findViewWithTag<RecyclerView>("audience_list").adapter as VivoOnlineAudienceListAdapter).isChatForbidden(70003))
        // Back opens the exit popup in the strip's child fragments, and its close button ends the
        // live.
        screen.onBackPressed()
        VivoHost.idle()
        (strip.childFragmentManager.findFragmentByTag(PopupDialogComponent.TAG) as PopupDialogComponent).click(R.id.live_close)
        val vm = ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java).getAnchorLiveViewModule(screen)!!
        assertEquals(Scene.LiveEnd, vm.scene.value)
    }

    @Test
    fun morePanelOpensTheVivoListsTheFansClubAndFeedback() {
        val screen = started().inChannel().live()
        val more = screen.component<VivoAnchorMoreComponent>()
        (ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore).setAdmins(listOf(UserInfo().apply { userId = 70001; nickName = "小管" }))
        screen.component<VivoAnchorInteractiveComponent>().click(R.id.start_live_more_button)
        // The panel offers exactly these six actions, in this order.
        assertEquals(listOf("镜像", "私聊", "管理列表", "禁言列表", "粉丝牌", "反馈"), more.basicFunctionList.map { it.actionName })
        // Runs the named action's listener and then drains the looper; first throws if no action
        // has that name.
        fun tap(name: String) = more.basicFunctionList.first { it.actionName == name }.actionClickListener.onClick().also { VivoHost.idle() }
        val fm = more.fragmentManager!!

        tap("管理列表")
        // The first admin row opens the personal card for uid 70001 under the "AdminViewBinder"
        // tag.
        val admins = fm.findFragmentByTag("VivoAdminManagementComponent") as UserManagementComponent
        admins.view!!.findViewById<RecyclerView>(R.id.rv_users).getChildAt(0).performClick()
        VivoHost.idle()
        assertEquals(70001L, (admins.fragmentManager!!.findFragmentByTag("AdminViewBinder") as VivoPersonalCardComponent).uid)

        tap("粉丝牌")
        // The fan-club sheet is looked up under the tag "SilentManagementComponent".
        assertTrue(fm.findFragmentByTag("SilentManagementComponent") is AnchorFansClubManageComponent)

        tap("反馈")
        assertTrue(fm.findFragmentByTag("BaseFeedBackDialog") is BaseFeedBackDialog)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        VivoHost.idle()
        assertEquals(listOf("feedback"), opened)
    }

    @Test
    fun fansClubSheetKeepsTheNameRuleAndFollowsTheServiceState() {
        val screen = started().inChannel().live()
        // The sheet is shown directly on the screen's fragment manager, without going through the
        // more panel.
        val sheet = AnchorFansClubManageComponent().also { it.show(screen.supportFragmentManager, "fans") }
        VivoHost.idle()
        val gson = Gson()
        // Answers the newest fan-club request with the given response serialised to JSON in its
        // data field.
        fun answer(rsp: Any) {
            VivoHost.ent.sent.last { it.request is FansClubProtocol.PFansClubReq }.answer(FansClubProtocol.PFansClubRsp().apply { data = gson.toJson(rsp) })
            VivoHost.idle()
        }
        // A state-3 reply fills in the old name, sets the button to "确认修改" and shows a dialog.
        answer(FansClubStateRsp(0, FansClubStateData(VivoHost.ANCHOR, 3, "名称含敏感词", "旧名")))
        val name = sheet.view!!.findViewById<EditText>(R.id.et_fans_club_name)
        val commit = sheet.view!!.findViewById<TextView>(R.id.tv_commit)
        assertEquals("旧名" to "确认修改", name.text.toString() to commit.text.toString())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        // The field refuses "粉丝1" and keeps the old text, while "星光" is accepted.
        name.setText("粉丝1")
        assertEquals("旧名", name.text.toString())
        name.setText("星光")
        commit.performClick()
        VivoHost.idle()
        // The commit sends the new name as "newGroupName" inside the request's JSON data.
        assertTrue((VivoHost.ent.sent.last().request as FansClubProtocol.PFansClubReq).data.contains("\"newGroupName\":\"星光\""))
        // A result of 1 shows the reply's message as a toast.
        answer(ChangeFansClubNameRsp(1, ChangeFansClubName(VivoHost.ANCHOR, 3, "名称重复")))
        assertEquals("名称重复", toast())

        commit.performClick()
        VivoHost.idle()
        // A result of 0 with state 2 shows the success toast, sets the button to "审核中", and
        // disables both the button and the field.
        answer(ChangeFansClubNameRsp(0, ChangeFansClubName(VivoHost.ANCHOR, 2, "")))
        assertEquals("提交成功，审核中" to "审核中", toast() to commit.text.toString())
        assertFalse(commit.isClickable || name.isEnabled)
    }
}
