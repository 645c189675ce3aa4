/*
 * Goes live from the preview with a server-granted cid, then ends the live with a stop broadcast
 * and checks the end screen that the live-over query feeds. The anchor's avatars are cached in the
 * user core first, so the summary has one to pick. The stop broadcast makes the screen ask for its
 * summary, and the test answers that request itself.
 */
package com.teldafen.mobile.oppoanchor

import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC
import com.garvato.core.user.UserCore
import com.garvato.core.user.UserInfo
import com.teldafen.mobile.oppoanchor.component.interactive.OppoAnchorInteractiveComponent
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.component
import com.teldafen.mobile.yyanchor.PendingRequestsAnchorHost.idle
import com.teldafen.mobile.yyanchor.component.exit.YYAnchorEndLiveComponent
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndData
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndViewModule
import com.yy.mobile.host.EntCore
import android.arch.lifecycle.ViewModelProviders
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import protocol.server.nano.OppoLiveOver

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OppoLiveEndTest {

    @After
    fun tearDown() = OppoHost.close()

    @Test
    fun theAnchorGoesLiveFromThePreviewAndALiveStoppedForItsCoverShowsItsSummaryWithTheAvatar() {
        val screen = OppoHost.start()
        val ent = ICoreManagerBase.getEntCore() as EntCore
        OppoHost.goLive("87654321")
        screen.component<OppoAnchorInteractiveComponent>()

        (ICoreManagerBase.getUserCore() as UserCore).cache(UserInfo().apply { userId = OppoHost.ME; iconUrl_144_144 = "avatar144"; iconUrl = "avatar" }, true)
        // The stop carries result ILLEGAL_PHOTO, and the cached user is already in place when it
        // arrives.
        ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.ILLEGAL_PHOTO })
        idle()
        // The summary query names the live by the cid from goLive.
        val query = ent.sent.last { it.request is OppoLiveOver.QueryLiveoverHintReq }
        assertEquals("87654321", (query.request as OppoLiveOver.QueryLiveoverHintReq).actid)
        // 3_723_000 ms is 3723 s, shown as "01:02:03". Popularity 25999 shows as "2万" and 10000
        // diamonds as "1万", so only the whole part of ten-thousands is kept, while 12 new fans
        // stay "12".
        query.answer(OppoLiveOver.QueryLiveoverHintRsp().apply { duration = 3_723_000; popularity = 25999; newAttention = 12; diamondNum = 10000 })
        idle()
        assertEquals("01:02:03", screen.component<YYAnchorEndLiveComponent>().view!!.findViewById<TextView>(R.id.tv_live_time).text.toString())
        // The end data takes the 144x144 avatar URL rather than the plain iconUrl.
        assertEquals(YYAnchorLiveEndData("avatar144", "01:02:03", "2万", "12", "1万"),
            ViewModelProviders.of(screen).get(YYAnchorLiveEndViewModule::class.java).liveEndData.value)
    }
}
