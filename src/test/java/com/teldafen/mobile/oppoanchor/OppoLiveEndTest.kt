package com.teldafen.mobile.oppoanchor

import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC
import com.garvato.core.user.UserCore
import com.garvato.core.user.UserInfo
import com.teldafen.mobile.yyanchor.AnchorHostB.idle
import com.teldafen.mobile.yyanchor.AnchorHostB.live
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.mobile.host.EntCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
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
    fun aLiveStoppedForItsCoverShowsTheAnchorsAvatarOnTheSummary() {
        val screen = OppoHost.start().live()
        DartsApi.init(object : DartsFactory {
            override fun getDartsMap(): Map<Class<*>, Darts> = mapOf(IAnchorLiveCore::class.java to Darts(true) {
                object : IAnchorLiveCore {
                    override fun getCurrentAnchorInfo() = IAnchorLiveCore.AnchorLiveInfo("act-1", OppoHost.ME)
                    override fun stopLive(leaveAuthChannel: Boolean) {}
                }
            })

            override fun getDartsFactoryName() = "anchorlive"
        })
        (ICoreManagerBase.getUserCore() as UserCore).cache(UserInfo().apply { userId = OppoHost.ME; iconUrl_144_144 = "avatar144"; iconUrl = "avatar" }, true)
        val ent = ICoreManagerBase.getEntCore() as EntCore
        ent.deliver(AnchorStopLiveBC().apply { result = AnchorStopLiveBC.ILLEGAL_PHOTO })
        idle()

        val summary = ICoreManagerBase.getCore(LiveEndCore::class.java).queryLiveOverAchievement(screen, "cover", "nick")!!.test()
        ent.sent.last().answer(OppoLiveOver.QueryLiveoverHintRsp())
        assertEquals("avatar144", summary.values().single().cover)
    }
}
