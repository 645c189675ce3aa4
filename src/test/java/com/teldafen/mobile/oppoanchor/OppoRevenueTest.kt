/*
 * Checks the oppo live component's rich-list module in anchor mode, and the vacancy component's
 * mode. The @Before starts the host without a live. It also sets an EntCore handler that answers
 * only QueryRichTopReq, with two fixed rows, and records the anchorUid of each such request in
 * asked.
 */
package com.teldafen.mobile.oppoanchor

import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.live
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import android.content.Intent
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.oppoanchor.component.vacancy.OppoAnchorExtensibleVacancyComponent
import com.teldafen.mobile.oppoanchor.revenue.livetemplate.OppoAnchorLiveComponent
import com.teldafen.mobile.oppoanchor.revenue.richtop.OppoAnchorRichTopFragment
import com.teldafen.mobile.oppoanchor.revenue.richtop.OppoAnchorRichTopModule
import com.teldafen.mobile.yyanchor.openAnchorScreen
import com.teldafen.mobile.yyanchor.startAnchorHost
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.ent.mobile.richtop.RichTopProtocol
import com.yy.mobile.host.EntCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The oppo anchor's live component with its rich list, and its vacancy in anchor mode. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OppoRevenueTest {

    /**
     * One entry per rich-list request, in the order the requests were made.
     */
    private val asked = ArrayList<Long>()

    @Before
    fun start() {
        startAnchorHost(OppoHost.ME, startLive = false)
        com.teldafen.mobile.yyanchor.PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        (ICoreManagerBase.getEntCore() as EntCore).setHandler(EntCore.Handler { req ->
            (req as? RichTopProtocol.QueryRichTopReq)?.let {
                asked += it.anchorUid
                // For any other request type the lambda returns null.
                RichTopProtocol.QueryRichTopRsp().apply { nicks = arrayOf("a", "b"); scores = longArrayOf(9, 4) }
            }
        })
    }


    @Test
    fun richTopAsksForTheOwnListWithoutATopMicAndOpensTheAnchorList() {
        // The screen opens before the start action, and live() then enters the live.
        val screen = openAnchorScreen().get()
        PluginEntryPoint.INSTANCE.mainEntry(Intent("START_YYANCHOR_ACTION"), null, null)
        idle()
        screen.live()

        // In anchor mode, the vacancy component reports that it is not in audience mode.
        assertFalse(screen.component<OppoAnchorExtensibleVacancyComponent>().isAudience())
        // The live component has exactly one module, the rich-top one. asked holding only ME shows
        // that one request was made, for the anchor's own uid.
        val module = screen.component<OppoAnchorLiveComponent>().presenter!!.moduleManager!!.modules.values.single() as OppoAnchorRichTopModule
        assertEquals(listOf(OppoHost.ME), asked)
        val entry = module.access!!.richTopView as TextView
        entry.performClick()
        idle()
        val list = screen.component<OppoAnchorLiveComponent>().childFragmentManager.findFragmentByTag("RichTopFragment") as OppoAnchorRichTopFragment
        assertNotNull(list.ivNotice)
        // Rows start at child 1 of the list, and each one pairs nicks[i] with scores[i].
        assertEquals(listOf("a 9", "b 4"), (1 until list.listView!!.childCount).map { (list.listView!!.getChildAt(it) as TextView).text.toString() })
    }
}
