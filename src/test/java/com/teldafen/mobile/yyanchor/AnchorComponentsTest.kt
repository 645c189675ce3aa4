/*
 * Checks the anchor's own components on a screen from PendingRequestsAnchorHost, first in the
 * preview and then after live() turns it into the live. Most tests join a channel where the anchor
 * owns the seat and five users are online. Each test takes a component from the screen and drives
 * it with clicks, channel changes or ent broadcasts. It then idles the main looper and reads
 * views, fragments, toasts or the scene. The scene comes from the anchor live view module that the
 * view module core keeps per activity. One test needs a ticking timer and marks windows visible;
 * tearDown clears that property so later tests run with the default.
 */
package com.teldafen.mobile.yyanchor

import android.content.res.Resources
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.channel.NoticeMessage
import com.garvato.core.profile.IProfileCore
import com.garvato.core.profile.ProfileCore
import com.garvato.core.user.IUserCore
import com.garvato.core.user.UserCore
import com.garvato.core.user.UserInfo
import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceListAdapter
import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.teldafen.mobile.vivo.publicchat.VivoChatPluginComponent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.channel
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.ent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.toast
import com.teldafen.mobile.yyanchor.component.chat.YYAnchorChatPluginComponent
import com.teldafen.mobile.yyanchor.component.duration.YYAnchorDurationComponent
import com.teldafen.mobile.yyanchor.component.exit.PopupDialogComponent
import com.teldafen.mobile.yyanchor.component.interactive.YYAnchorInteractiveComponent
import com.teldafen.mobile.yyanchor.component.interactive.more.YYAnchorMoreComponent
import com.teldafen.mobile.yyanchor.component.management.UserManagementComponent
import com.teldafen.mobile.yyanchor.component.online.YYAnchorOnlineAudienceComponent
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorMeiyanComponent
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent
import com.yy.ent.mobile.vivo.popularity.server.msg.nano.VivoPopularityBroadcast
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.component.cover.preview.MobileLiveFilterSelectComponent
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.ui.plugincenter.component.PluginCenterComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The anchor's own components in the preview and the live, each on its input. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnchorComponentsTest {

    @After
    fun tearDown() {
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }

    /**
     * Joins channel 1001/1001 with the signed-in anchor as seat owner and 5 online; the exit
     * popup's viewer count depends on that number.
     */
    private fun AnchorLiveActivity.inChannel(): AnchorLiveActivity {
        channel.join(ChannelInfo().apply { topSid = 1001; subSid = 1001; sitOwner = PendingRequestsAnchorHost.ME; onlineCount = 5 })
        return this
    }

    /**
     * Reads the current scene; the !! fails if the activity has no view module.
     */
    private fun AnchorLiveActivity.scene() =
        ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java).getAnchorLiveViewModule(this)!!.scene.value

    @Test
    fun interactiveBarOpensItsPanels() {
        // The more panel stays hidden until its button on the interactive bar is clicked, then
        // lists its four basic functions in this order.
        val screen = PendingRequestsAnchorHost.start().inChannel().live()
        val bar = screen.component<YYAnchorInteractiveComponent>()
        val more = screen.component<YYAnchorMoreComponent>()
        assertEquals(View.GONE, more.view!!.visibility)
        bar.click(R.id.start_live_more_button)
        assertEquals(View.VISIBLE, more.view!!.visibility)
        assertEquals(listOf("镜像", "私聊", "管理列表", "禁言列表"), more.basicFunctionList.map { it.actionName })

        // Each button opens its panel in a different fragment manager. The filter picker goes in
        // the activity's manager, the gift panel in the bar's child manager, and the plugin center
        // in the activity's manager with isOw set.
        bar.click(R.id.start_live_beauty_button)
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(MobileLiveFilterSelectComponent::class.java.name))
        bar.click(R.id.start_live_gift_button)
        assertNotNull(bar.childFragmentManager.findFragmentByTag("MobileLiveAnchorAccentGiftComponnent"))
        bar.click(R.id.interactive_button)
        assertTrue((screen.supportFragmentManager.findFragmentByTag(PluginCenterComponent.TAG) as PluginCenterComponent).isOw)
    }

    @Test
    fun morePanelSwitchesMirrorAndManagesAdminsAndMutedUsers() {
        val screen = PendingRequestsAnchorHost.start().inChannel().live()
        val more = screen.component<YYAnchorMoreComponent>()
        // One admin and one muted user are set up before the panel opens, so each list has a row
        // to act on.
        channel.setAdmins(listOf(UserInfo().apply { userId = 70001; nickName = "小管" }))
        channel.forbidUserComment(1001, 1001, true, 70002, null)
        screen.component<YYAnchorInteractiveComponent>().click(R.id.start_live_more_button)
        // tap runs a function's click listener and idles so the fragments and toasts it starts can
        // settle. list finds a management fragment by tag in the panel's fragment manager.
        fun tap(name: String) = more.basicFunctionList.first { it.actionName == name }.actionClickListener.onClick().also { idle() }
        fun list(tag: String) = (more.fragmentManager!!.findFragmentByTag(tag) as UserManagementComponent).view!!

        // The mirror starts on. One tap turns it off, toasts that, and swaps the first function's
        // icon to unchecked.
        tap("镜像")
        assertEquals("镜像关闭，观众看到的画面与你相反", toast())
        assertEquals(R.drawable.mirror_unchecked, more.basicFunctionList[0].actionIconResId)

        tap("管理列表")
        val admins = list("AdminManagementComponent")
        assertEquals("管理列表", admins.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("小管", admins.findViewById<TextView>(R.id.tv_nick).text)
        // Tapping the nick opens the personal card for that admin's uid among the admin list's
        // child fragments.
        admins.findViewById<View>(R.id.tv_nick).performClick()
        idle()
        assertEquals(70001L, (more.fragmentManager!!.findFragmentByTag("AdminManagementComponent")!!.childFragmentManager
            .findFragmentByTag("SilentViewBinder") as VivoPersonalCardComponent).uid)
        // Revoking the only admin leaves the channel's admin list empty.
        admins.findViewById<View>(R.id.tv_revoke).performClick()
        assertTrue(channel.currentChannelAdminList.isEmpty())

        tap("禁言列表")
        val muted = list("SilentManagementComponent")
        assertEquals("禁言名单", muted.findViewById<TextView>(R.id.tv_title).text)
        // Revoking the muted user empties the channel's forbidden list and shows the toast checked
        // below.
        muted.findViewById<View>(R.id.tv_revoke).performClick()
        assertTrue(channel.currentChannelForbiddenTextList.isEmpty())
        assertEquals("TA已被禁止公屏发言", toast())
    }

    @Test
    fun reopeningTheMorePanelKeepsTheMirrorIconAndToastsOnlyOnATap() {
        val screen = PendingRequestsAnchorHost.start().inChannel().live()
        val more = screen.component<YYAnchorMoreComponent>()
        val bar = screen.component<YYAnchorInteractiveComponent>()
        // Counts the toasts shown so far, since start-up may already have shown some.
        val toasts = ShadowToast.shownToastCount()
        bar.click(R.id.start_live_more_button)
        // Opening the panel alone does not toast.
        assertEquals(toasts, ShadowToast.shownToastCount())
        more.basicFunctionList[0].actionClickListener.onClick()
        idle()
        // After one tap, reopening adds no toast beyond the tap's own, and the first icon still
        // shows the mirror off.
        bar.click(R.id.start_live_more_button)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(R.drawable.mirror_unchecked, more.basicFunctionList[0].actionIconResId)
    }

    @Test
    fun audienceStripMarksMutedUsersAndEndsTheLiveThroughTheExitPopup() {
        val screen = PendingRequestsAnchorHost.start().inChannel().live()
        val strip = screen.component<YYAnchorOnlineAudienceComponent>()
        (ICoreManagerBase.getCore(IUserCore::class.java) as UserCore).cache(UserInfo().apply { userId = 70003; nickName = "路人" }, false)
        // Muting 70003 puts a notice last in the channel messages and as the last line of the
        // chat, and the audience adapter marks that uid as muted.
        channel.forbidUserComment(1001, 1001, true, 70003, null)
        idle()
        assertEquals("路人 被禁言了", (channel.messages.last() as NoticeMessage).spannable.toString())
        val chat = screen.component<YYAnchorChatPluginComponent>().childFragmentManager.findFragmentByTag("YYAnchorChatPluginComponent")!!.view as ViewGroup
        assertEquals("路人 被禁言了", (chat.getChildAt(chat.childCount - 1) as TextView).text.toString())
        assertTrue((strip.view!!.findViewWithTag<RecyclerView>("audience_list").adapter as VivoOnlineAudienceListAdapter).isChatForbidden(70003))
        // The strip's parent is laid out to the right of the program info component.
        val params = (strip.view!!.parent as View).layoutParams as RelativeLayout.LayoutParams
        assertEquals(R.id.yyanchor_live_program_component, params.rules[RelativeLayout.RIGHT_OF])

        strip.click("exit")
        val popup = strip.childFragmentManager.findFragmentByTag(PopupDialogComponent.TAG) as PopupDialogComponent
        // The hint counts 4 viewers, one fewer than the onlineCount of 5 set in inChannel.
        assertEquals("还有4位观众在看你的直播", popup.view!!.findViewById<TextView>(R.id.hint_msg).text.toString())
        // Continue keeps the formal live. The back press then shows the popup again, and close
        // ends the live.
        popup.click(R.id.live_continue)
        assertEquals(Scene.FormalLive, screen.scene())

        screen.onBackPressed()
        idle()
        (strip.childFragmentManager.findFragmentByTag(PopupDialogComponent.TAG) as PopupDialogComponent).click(R.id.live_close)
        assertEquals(Scene.LiveEnd, screen.scene())
    }

    @Test
    fun programInfoChatTimerAndBeautyEntry() {
        // a Chronometer ticks only in a shown window, and Robolectric shows windows only when asked
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        val preview = PendingRequestsAnchorHost.start()
        // In the preview, the beauty entry opens the filter picker.
        preview.component<YYAnchorMeiyanComponent>().click(R.id.ll_meiyan)
        assertNotNull(preview.supportFragmentManager.findFragmentByTag(MobileLiveFilterSelectComponent::class.java.name))

        (ICoreManagerBase.getCore(IProfileCore::class.java) as ProfileCore).setFansNum(PendingRequestsAnchorHost.ME, 12345)
        val screen = preview.live()
        val info = screen.component<YYAnchorProgramInfoComponent>()
        // A popularity of 123456 shows as 12.35 in ten thousands, with two decimals. The 12345
        // fans show as 1.2 in ten thousands, with one decimal.
        ent.deliver(VivoPopularityBroadcast.PopularityBroadcast().apply { popularity = 123456 })
        idle()
        val texts = ((info.view as ViewGroup).getChildAt(1) as ViewGroup)
        assertEquals("12.35万" to "1.2万粉丝", (texts.getChildAt(0) as TextView).text.toString() to (texts.getChildAt(1) as TextView).text.toString())
        // Tapping the avatar opens the anchor's own personal card.
        info.click("avatar")
        assertEquals(PendingRequestsAnchorHost.ME, (info.childFragmentManager.findFragmentByTag("VivoPersonalCardComponent") as VivoPersonalCardComponent).uid)

        val chat = screen.component<YYAnchorChatPluginComponent>().childFragmentManager.findFragmentByTag("YYAnchorChatPluginComponent")
        // The chat fragment is the vivo chat plugin, placed in the anchor's chat container.
        assertTrue(chat is VivoChatPluginComponent && (chat.view!!.parent as View).id == R.id.yyanchor_chat_container)
        val timer = screen.component<YYAnchorDurationComponent>().timerView
        // The timer sits 80 dp below the top, converted to pixels with the system density.
        assertEquals((Resources.getSystem().displayMetrics.density * 80).toInt(), (timer.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        shadowOf(Looper.getMainLooper()).idleFor(66, TimeUnit.SECONDS) // it ticks each second from when it is shown
        // After 66 seconds of looper time, the timer reads one minute and five seconds.
        assertEquals("01:05", timer.text.toString())
    }
}
