/*
 * Checks the oppo anchor's live components, each against the host state or event that feeds it.
 * The more button's red dot follows the private-chat core, the program info follows fan counts and
 * popularity broadcasts, and the more panel opens the admin and muted lists. Each test starts a
 * fresh host with OppoHost.start and goes live. tearDown runs OppoHost.close after each test,
 * which stops the anchor plug-ins and resets the RxJava hooks.
 */
package com.teldafen.mobile.oppoanchor

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.duowan.mobile.livebasebiz.privatechat.IPrivateChatCore
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.ChannelLinkCore
import com.garvato.core.channel.ChannelOneChat0neMessage
import com.garvato.core.profile.IProfileCore
import com.garvato.core.profile.ProfileCore
import com.garvato.core.user.UserInfo
import com.teldafen.mobile.heytap.eventargs.OP_OnShowBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.heytap.personalcard.OppoPersonalCardComponent
import com.teldafen.mobile.oppoanchor.component.interactive.OppoAnchorInteractiveComponent
import com.teldafen.mobile.oppoanchor.component.interactive.more.OppoAnchorMoreComponent
import com.teldafen.mobile.oppoanchor.component.program.ui.OppoAnchorProgramInfoComponent
import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.click
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.teldafen.mobile.yyanchor.component.management.UserManagementComponent
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`livebasebiz$$$DartsFactory$$$proxy`
import com.yy.ent.mobile.vivo.popularity.server.msg.nano.VivoPopularityBroadcast
import com.yy.mobile.RxBus
import com.yy.mobile.host.EntCore
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The oppo anchor's own components in the live, each on its input. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OppoAnchorComponentsTest {

    @After
    fun tearDown() = OppoHost.close()

    @Test
    fun unreadPrivateChatLightsTheMoreButtonsRedDotTillMoreIsTapped() {
        val bar = OppoHost.start().live().component<OppoAnchorInteractiveComponent>()
        DartsApi.init(`livebasebiz$$$DartsFactory$$$proxy`())
        val chat = ICoreManagerBase.getCore(IPrivateChatCore::class.java)
        val dot = bar.view!!.findViewById<View>(R.id.start_live_more_button_red_dot)
        // Starts from no unread messages, so the dot is known to be hidden before the unread state
        // is raised.
        chat.resetUnReadMessageCount()
        idle()
        assertEquals(View.INVISIBLE, dot.visibility)
        // The dot is checked visible only after both the unread flag and a last one-to-one message
        // have been set and the looper idled.
        chat.unReadMessageCountState(true)
        chat.setLastChannelOneChat0neMessage(ChannelOneChat0neMessage())
        idle()
        assertEquals(View.VISIBLE, dot.visibility)

        // The subscription is made before the tap so that the one bottom-panel event the tap posts
        // is caught; the same tap hides the dot.
        val panel = RxBus.getDefault().register(OP_OnShowBottomExpandFunctionsComponent_EventArgs::class.java).test()
        bar.click(R.id.start_live_more_button)
        panel.assertValueCount(1)
        assertEquals(View.INVISIBLE, dot.visibility)
        chat.unReadMessageCountState(false) // the host's core is shared: left as found
        chat.resetUnReadMessageCount()
        chat.resetChannelOneChat0neMessageList()
    }

    @Test
    fun programInfoShowsTheFansCountAndPopularity() {
        val screen = OppoHost.start()
        (ICoreManagerBase.getCore(IProfileCore::class.java) as ProfileCore).setFansNum(OppoHost.ME, 15400)
        // Fans are set before live() creates the component, so its first render already shows
        // 15400 as "1.5万", one decimal of ten-thousands.
        val info = screen.live().component<OppoAnchorProgramInfoComponent>()
        // The info view's second child holds two text lines: index 0 is popularity and index 1 is
        // fans.
        val lines = (info.view as ViewGroup).getChildAt(1) as ViewGroup
        fun texts() = (0..1).map { (lines.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("人气：0", "1.5万粉丝"), texts())

        val ent = ICoreManagerBase.getEntCore() as EntCore
        ent.deliver(VivoPopularityBroadcast.PopularityBroadcast().apply { popularity = 99999 })
        // A fans count for ME + 1 is ignored, so only the popularity line changes, and 99999 is
        // still shown as a plain number.
        RxBus.getDefault().post(IProfileClient_onQueryFansNum_EventArgs(OppoHost.ME + 1, 3))
        idle()
        assertEquals(listOf("人气：99999", "1.5万粉丝"), texts())
        ent.deliver(VivoPopularityBroadcast.PopularityBroadcast().apply { popularity = 123456 })
        // Popularity 123456 becomes "12.35万" (12.3456 to two decimals), and a fans count of -5
        // shows as 0.
        RxBus.getDefault().post(IProfileClient_onQueryFansNum_EventArgs(OppoHost.ME, -5))
        idle()
        assertEquals(listOf("人气：12.35万", "0粉丝"), texts())

        // Tapping the avatar opens the vivo personal card for the anchor itself.
        info.click("avatar")
        assertEquals(OppoHost.ME, (info.fragmentManager!!.findFragmentByTag("VivoPersonalCardComponent") as VivoPersonalCardComponent).uid)
    }

    @Test
    fun morePanelOpensTheAdminAndMutedListsWhoseRowsOpenTheOppoPersonalCard() {
        val screen = OppoHost.start().live()
        val channel = ICoreManagerBase.getChannelLinkCore() as ChannelLinkCore
        // One admin (70001) and one muted user (70002) are put into the channel core before the
        // more panel is built.
        channel.setAdmins(listOf(UserInfo().apply { userId = 70001; nickName = "小管" }))
        channel.forbidUserComment(1001, 1001, true, 70002, null)
        val more = screen.component<OppoAnchorMoreComponent>()
        // Tapping the interactive bar's more button shows the more panel with exactly these two
        // entries, in this order.
        screen.component<OppoAnchorInteractiveComponent>().click(R.id.start_live_more_button)
        assertEquals(View.VISIBLE to listOf("管理列表", "禁言列表"), more.view!!.visibility to more.basicFunctionList.map { it.actionName })
        // For each entry the test runs its click listener and takes the newest fragment as the
        // user list. It then taps the first row and reads the uid of the personal card opened
        // under that entry's binder tag.
        val cards = listOf("管理列表" to "AdminViewBinder", "禁言列表" to "SilentViewBinder").map { (entry, tag) ->
            more.basicFunctionList.first { it.actionName == entry }.actionClickListener.onClick()
            idle()
            val list = more.fragmentManager!!.fragments.last() as UserManagementComponent
            list.view!!.findViewById<RecyclerView>(R.id.rv_users).getChildAt(0).performClick()
            idle()
            (list.fragmentManager!!.findFragmentByTag(tag) as OppoPersonalCardComponent).uid
        }
        assertEquals(listOf(70001L, 70002L), cards)
    }
}
