/*
 * Drives the vivo anchor's revenue components on a Robolectric anchor screen opened by VivoHost
 * and checks each one against its input. The shared vote state lives in VotePluginStateManager
 * rather than on the screen, so start resets it to NoVote and clears the ent handler before each
 * test. formalLive opens the started screen, answers the vote-expiry and rich-list requests it
 * sent, then idles so the answers reach their components. Each test then takes a component from
 * that screen, feeds it server broadcasts or RxBus events, idles again and reads views, fragments
 * or the shared state.
 */
package com.teldafen.mobile.vivoanchor

import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import android.graphics.Color
import android.support.v4.app.DialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.anchorvote.plugincenter.VotePluginStateManager
import com.teldafen.anchorvote.plugincenter.VoteState
import com.teldafen.anchorvote.ui.EndVoteDialog
import com.teldafen.mobile.flutter.yyp.EntCoreFlutterAdapter
import com.teldafen.mobile.vivoanchor.component.vote.VivoAnchorLiveVoteComponent
import com.teldafen.mobile.vivoanchor.revenue.barrage.VivoAnchorBarrageComponent
import com.teldafen.mobile.vivoanchor.revenue.livetemplate.VivoAnchorLiveComponent
import com.teldafen.mobile.vivoanchor.revenue.privilege.VivoAnchorUserPrivilegeComponent
import com.teldafen.mobile.vivoanchor.revenue.richtop.VivoAnchorRichTopModule
import com.yy.ent.mobile.richtop.RichTopProtocol
import com.yy.ent.mobile.vote.domain.pb.nano.LiveVoteProtocol
import com.yy.live.module.BaseEntModule
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IBarrageClient_onReceiveBarrage_EventArgs
import com.yy.mobile.plugin.main.events.IUserPrivilegeClient_onUserEnter_EventArgs
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.teldafen.mobile.yyanchor.stopAnchorPlugins

/** The vivo anchor's revenue components on the formal live: live modules, vote, barrage, privilege. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VivoRevenueTest {

    /**
     * Runs before each test, so a vote left running by an earlier test cannot make a later one see
     * Voting.
     */
    @Before
    fun start() {
        VivoHost.start()
        VotePluginStateManager.updateVoteState(VoteState.NoVote)
        VivoHost.ent.setHandler(null)
    }

    /** The formal live on the anchor screen; the server then answers the running vote (id 7, expiry) and the rich list. */
    private fun formalLive(voteExpiry: Long = 0): AnchorLiveActivity = VivoHost.openStarted().live().also {
        // Answers only the requests the screen sent while opening. The vote-expiry reply sets
        // fields 1 to 3 to 0, 7 and voteExpiry. The rich-list reply pairs nicks with scores by
        // index, so "a" gets 9 and "b" gets 4. Other requests stay unanswered.
        VivoHost.ent.sent.forEach { sent ->
            when (sent.request) {
                is LiveVoteProtocol.QueryVoteExpiredTimeReq -> sent.answer(LiveVoteProtocol.QueryVoteExpiredTimeResp().set(1, 0).set(2, 7).set(3, voteExpiry))
                is RichTopProtocol.QueryRichTopReq -> sent.answer(RichTopProtocol.QueryRichTopRsp().apply { nicks = arrayOf("a", "b"); scores = longArrayOf(9, 4) })
            }
        }
        // Idles so the answers are handled before the caller inspects any component.
        VivoHost.idle()
    }


    @Test
    fun liveComponentStartsTheModulesOfItsFactoryAndStopsThemWithTheScreen() {
        val screen = formalLive()
        // The module map comes from the live component's presenter; the !! fail at once if the
        // presenter or its module manager is not set up yet.
        val modules = screen.component<VivoAnchorLiveComponent>().presenter!!.moduleManager!!.modules
        // The factory yields 18 modules, and PKModule is expected as the first key.
        assertEquals(18, modules.size)
        assertEquals("com.yy.live.module.pk.PKModule", modules.keys.first())
        // While the screen is live, every module is bound to a component; the stop below undoes
        // this.
        assertTrue(modules.values.all { (it as BaseEntModule).component != null })
        // Exactly one module is the rich-top one, and its access holds the list built from the
        // answer in formalLive as nick to score pairs.
        val richTop = (modules.values.filterIsInstance<VivoAnchorRichTopModule>().single()).access!!
        assertEquals(listOf("a" to 9L, "b" to 4L), richTop.richTop)

        // Stopping the plug-ins unbinds every module, which the same map shows afterwards.
        stopAnchorPlugins()
        assertTrue(modules.values.all { (it as BaseEntModule).component == null })
    }

    @Test
    fun voteRunningAtStartShowsItsDetailCountsAndEnds() {
        // A non-zero expiry of 600 makes vote 7 count as running, so the state turns Voting and
        // the detail dialog is added under its tag.
        val voteComponent = formalLive(voteExpiry = 600).component<VivoAnchorLiveVoteComponent>()
        assertEquals(VoteState.Voting, VotePluginStateManager.voteState)
        assertTrue(voteComponent.childFragmentManager.findFragmentByTag("FlutterDetailVoteDialog") != null)

        // Field 1 picks the vote. Only the broadcast for vote 7 updates the entry, to 3. The one
        // for vote 8 with 50 is still forwarded to the Flutter adapter, once.
        VivoHost.ent.deliver(LiveVoteProtocol.VoteProgressBroadcast().set(1, 7).set(2, 3))
        VivoHost.ent.deliver(LiveVoteProtocol.VoteProgressBroadcast().set(1, 8).set(2, 50))
        VivoHost.idle()
        assertEquals("投票 3", voteComponent.entryView!!.text.toString())
        assertEquals(1, EntCoreFlutterAdapter.getForwarded().count { it is LiveVoteProtocol.VoteProgressBroadcast && it.get(2) == 50L })
        // Clicking the entry opens the end-vote dialog, which takes the latest progress of 3.
        voteComponent.entryView!!.performClick()
        VivoHost.idle()
        assertEquals(3, (voteComponent.childFragmentManager.findFragmentByTag("VivoEndVoteDialog") as EndVoteDialog).progress)

        // Ending vote 7 with 3 in field 2 sets the state back to NoVote and toasts the rejection
        // text. The null-safe check below passes whether the end dialog is gone or only no longer
        // added.
        VivoHost.ent.deliver(LiveVoteProtocol.VoteEndBroadcast().set(1, 7).set(2, 3))
        VivoHost.idle()
        assertEquals(VoteState.NoVote, VotePluginStateManager.voteState)
        assertEquals("投票因为敏感信息被拒", ShadowToast.getTextOfLatestToast())
        assertTrue((voteComponent.childFragmentManager.findFragmentByTag("VivoEndVoteDialog") as DialogFragment?)?.isAdded != true)
    }

    @Test
    fun noVoteRunningLeavesTheEntryHidden() {
        // The default expiry of 0 means no running vote: the state stays NoVote and no vote info
        // is kept.
        val voteComponent = formalLive().component<VivoAnchorLiveVoteComponent>()
        assertEquals(VoteState.NoVote, VotePluginStateManager.voteState)
        assertNull(voteComponent.voteInfo)
    }

    @Test
    fun aBarrageWithEmptyExtendInfoStillCrossesAndLaterOnesFollow() {
        val screen = formalLive()
        val shown = ArrayList<String>()
        // The listener records the text of each line the barrage layer adds, in order.
        screen.component<VivoAnchorBarrageComponent>().layer!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { shown += (child as TextView).text.toString() }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // An empty extend info and an empty JSON object both still produce a line, formatted as
        // nick, colon, message.
        RxBus.getDefault().post(IBarrageClient_onReceiveBarrage_EventArgs(1L, "ann", "hi", ""))
        RxBus.getDefault().post(IBarrageClient_onReceiveBarrage_EventArgs(2L, "bob", "yo", "{}"))
        VivoHost.idle()
        assertEquals(listOf("ann: hi", "bob: yo"), shown)
    }

    @Test
    fun barrageCrossesWithTheMessageAndPrivilegeShowsOnlyPrivilegedEntrances() {
        val screen = formalLive()
        val shown = ArrayList<String>()
        val crossed = ArrayList<String>()
        screen.component<VivoAnchorBarrageComponent>().layer!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // Each added line records its text and whether its colour is white; each removed line
            // is recorded as crossed.
            override fun onChildViewAdded(parent: View, child: View) { (child as TextView).let { shown += "${it.text} ${it.currentTextColor == Color.WHITE}" } }
            override fun onChildViewRemoved(parent: View, child: View) { crossed += (child as TextView).text.toString() }
        })
        RxBus.getDefault().post(IBarrageClient_onReceiveBarrage_EventArgs(1L, "ann", "hi", "{\"color\":\"#FF0000\"}"))
        // An entrance with an empty privilege leaves the entrance view hidden.
        RxBus.getDefault().post(IUserPrivilegeClient_onUserEnter_EventArgs(2L, "bob", ""))
        VivoHost.idle()
        // the anchor's barrage reads nothing from the extend info: the line keeps the default colour
        assertEquals(listOf("ann: hi true"), shown)
        // The idle runs the line's whole crossing, so the line is both added and removed within
        // it.
        assertEquals(listOf("ann: hi"), crossed)
        val entrance = screen.component<VivoAnchorUserPrivilegeComponent>().entranceView!!
        assertEquals(View.GONE, entrance.visibility)

        // A user with a privilege name shows the name in brackets before the nick and makes the
        // entrance visible.
        RxBus.getDefault().post(IUserPrivilegeClient_onUserEnter_EventArgs(3L, "cat", "公爵"))
        VivoHost.idle()
        assertEquals("[公爵] cat" to View.VISIBLE, entrance.text.toString() to entrance.visibility)
    }
}
