/*
 * Robolectric tests of two room components. The barrage component shows each BarrageEntity posted
 * on RxBus as a TextView line "nick：content" in barrage_root, and removes the lines when the
 * channel is left. The live-over component fills its screen from a live-over broadcast, leaves the
 * channel and asks for the anchor's personal card. Both tests first join a channel whose sitOwner
 * is 42.
 */
package com.teldafen.mobile.meipai

import android.widget.FrameLayout
import android.widget.TextView
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.channel.ChannelState
import com.teldafen.mobile.meipai.Host.add
import com.teldafen.mobile.meipai.danmaku.BarrageComponent
import com.teldafen.mobile.meipai.danmaku.BarrageEntity
import com.teldafen.mobile.meipai.liveover.LiveOverComponent
import com.yy.lianyun.meipai.liveover.domain.pb.nano.MeipaiLiveOver.*
import com.yy.lianyun.meipai.userinfo.domain.pb.nano.MeipaiUserInfo
import com.yy.mobile.RxBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarrageAndLiveOverTest {

    @Test
    fun barrageLinesFlyAndLeavingTheChannelClearsThem() {
        val activity = Host.start()
        Host.channel.join(ChannelInfo().apply { sitOwner = 42 })
        val barrage = activity.add(BarrageComponent()).view!!.findViewById<FrameLayout>(R.id.barrage_root)
        // The first argument 42 equals sitOwner, so this is the owner's line; uid 7 is someone
        // else.
        RxBus.getDefault().post(BarrageEntity(42, "Ann", "", "hello", 0))
        RxBus.getDefault().post(BarrageEntity(7, "Bo", "", "hi", 0))
        // Lines are added in posting order, with nick and content joined by a full-width colon.
        assertEquals(listOf("Ann：hello", "Bo：hi"), (0 until barrage.childCount).map { (barrage.getChildAt(it) as TextView).text.toString() })
        assertEquals(0xFFFE6B87.toInt(), (barrage.getChildAt(0) as TextView).currentTextColor) // the owner's line
        Host.leave()
        // Leaving the channel removes every line.
        assertEquals(0, barrage.childCount)
    }

    @Test
    fun theEndOfLiveBroadcastReachesTheLiveOverScreenAndLeavesTheChannel() {
        val activity = Host.start()
        Host.channel.join(ChannelInfo().apply { sitOwner = 42 })
        Host.channel.setCurrentTopMicId(42)
        // The current video reply names uid 42, the same as the top mic id.
        Host.answer<CurrentVideoInfoReq> { CurrentVideoInfoResp().apply { actid = "act9"; uid = 42 } }
        Host.answer<MeipaiUserInfo.PersonalCardReq> { MeipaiUserInfo.PersonalCardResp().apply { mpuid = 4200 } }
        val screen = activity.add(LiveOverComponent()).view!!

        // A duration of 3725 seconds is 1 h 2 min 5 s, hence "01:02:05" with two digits per field.
        Host.ent.deliver(LiveOverBroadcast().apply { popularity = 1234; duration = 3725 })
        Host.idle()
        assertEquals("1234", screen.findViewById<TextView>(R.id.tv_live_over_popularity).text)
        assertEquals("01:02:05", screen.findViewById<TextView>(R.id.tv_live_over_duration).text)
        // After the broadcast the channel state is No_Channel.
        assertEquals(ChannelState.No_Channel, Host.channel.channelState)
        // Exactly one personal card request goes out, for uid 42.
        assertEquals(42L, Host.sent<MeipaiUserInfo.PersonalCardReq>().single().uid)
    }
}
