/*
 * Drives the gift and entry animation modules through Host. Server broadcasts and sticky bus
 * events go in, and Host.idle moves the rx and main-looper clocks. The tests then read back the
 * views in the bottom and top layers, the requests Host recorded, and the recharge requests
 * PayComponentDelegation holds. Each test starts with Host.start, which clears recorded requests
 * and answers. Sticky events on the shared RxBus outlive a test unless they are removed.
 */
package com.teldafen.mobile.meipai

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.garvato.core.channel.ChannelInfo
import com.opensource.svgaplayer.SVGAImageView
import com.teldafen.mobile.meipai.Host.add
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore
import com.teldafen.mobile.meipai.dialog.MeipaiOkDialog
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEnterEvent
import com.teldafen.mobile.meipai.fansclub.event.DandelionDropEvent
import com.teldafen.mobile.meipai.gift.GiftAnimationModule
import com.teldafen.mobile.meipai.gift.GiftAnimationTopModule
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.teldafen.mobile.meipai.gift.core.MPGiftProtocol
import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import com.yy.lianyun.meipai.gift.domain.pb.nano.MeipaiGift
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pay.PayComponentDelegation
import com.yy.mobile.ui.gift.GiftHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftLayersTest {

    /**
     * Collects every TextView's text depth-first, in child order. A ViewGroup is searched
     * recursively, but a TextView, including any subclass, is taken whole and not searched. Any
     * other view adds nothing, so a layer with no text gives an empty list.
     */
    private fun ViewGroup.texts(): List<String> = (0 until childCount).map { getChildAt(it) }.flatMap {
        if (it is TextView) listOf(it.text.toString()) else if (it is ViewGroup) it.texts() else emptyList()
    }

    @Test
    fun giftsPlayInTheirLayersAndArrivalsShowTheirLineAndMount() {
        val activity = Host.start()
        // The owner id 42 set here is the uid the gift request must carry later (toUid 42 in the
        // next test comes from the call argument, not from here).
        Host.channel.join(ChannelInfo().apply { sitOwner = 42 })
        val bottom = activity.add(GiftAnimationModule()).view!!.findViewById<ViewGroup>(R.id.gift_View_group)
        val top = activity.add(GiftAnimationTopModule()).view!!

        // A broadcast without an effectUrl is expected only as a text line in the bottom group.
        // The one with an effectUrl is expected only as an SVGA in the top layer, so the bottom
        // list holds a single line.
        Host.ent.deliver(MeipaiGift.GiftBroadcast().apply { fromNick = "Ann"; name = "Rose"; count = 3 })
        Host.ent.deliver(MeipaiGift.GiftBroadcast().apply { fromNick = "Bo"; name = "Car"; count = 1; effectUrl = "https://cdn.example/car.svga" })
        Host.idle()
        // The line is built from fromNick, a fixed phrase, the gift name and "x" followed by
        // count, so count 3 gives "x3".
        assertEquals(listOf("Ann 送出 Rose x3"), bottom.texts())
        val big = top.findViewById<ViewGroup>(R.id.large_gift_animation_layout).getChildAt(0) as SVGAImageView
        assertEquals("https://cdn.example/car.svga", big.videoItem.source)
        assertTrue(big.isAnimating)
        // After 3000 ms on both clocks, both the large animation and the text line must be removed
        // from their layers.
        Host.idle(3000)
        assertEquals(0, top.findViewById<ViewGroup>(R.id.large_gift_animation_layout).childCount)
        assertEquals(0, bottom.childCount)

        Host.ent.deliver(MeipaiGift.MountCarBroadcast().apply { nick = "Cy"; vipLevel = 2; carUrl = "https://cdn.example/horse.svga" })
        Host.idle()
        // The entry line puts the VIP level before the nick (vipLevel 2 gives "VIP2"). The horse
        // SVGA goes into the separate mount-car layout as its only child.
        assertTrue("VIP2 Cy 进入直播间" in (top as ViewGroup).texts())
        assertEquals(1, top.findViewById<ViewGroup>(R.id.mount_car_large_gift_animation_layout).childCount)

        // Posted as sticky, so the event is delivered to the already-added top module. It stays on
        // the bus after this test.
        RxBus.getDefault().postStick(AirBorneEnterEvent("Dee", ""))
        Host.idle()
        assertTrue("Dee" in (top as ViewGroup).texts())
    }

    @Test
    fun sendGiftResultCodesShowTheirDialogOrRecharge() {
        val activity = Host.start()
        Host.channel.join(ChannelInfo())
        activity.add(GiftAnimationModule())
        var code = GiftHelper.PAID_GIFT_PROPS_SENDTOONESELF
        // The answer reads the captured var on every request, so reassigning code later changes
        // the result the next send gets back.
        Host.answer<MPGiftProtocol.PSendGiftReq> { MPGiftProtocol.PSendGiftRsp().apply { result = code } }
        val gifts = ICoreManagerBase.getCore(IMPGiftCore::class.java)

        gifts.sendGift(5, 42, 1, 0, HashMap())
        Host.idle()
        val notice = activity.supportFragmentManager.findFragmentByTag(GiftAnimationModule.TAG) as MeipaiOkDialog
        assertEquals("不能把礼物送给自己哦", notice.view!!.findViewById<TextView>(R.id.ok_dialog_message).text)
        // Exactly one send request exists so far, and its toUid comes from the second argument of
        // sendGift.
        assertEquals(42L, Host.sent<MPGiftProtocol.PSendGiftReq>().single().toUid)

        code = GiftHelper.PAID_GIFT_PROPS_NOT_ENOUCH
        // sendLastGift repeats the previous send as a second request, index 1 in send order, with
        // combo 1. A not-enough-balance result is expected to send a recharge request for this
        // activity.
        gifts.sendLastGift(true)
        Host.idle()
        assertEquals(listOf(activity), PayComponentDelegation.instances.rechargeRequests.filter { it === activity })
        assertEquals(1, Host.sent<MPGiftProtocol.PSendGiftReq>()[1].combo)
    }

    @Test
    fun aTapOnAFallingPetalCollectsThroughTheAirborneCore() {
        val activity = Host.start()
        LoginUtil.setLogin(7, null)
        Host.channel.setCurrentTopMicId(42)
        // The collect info is queried before the top module is added, so the core already holds
        // left 5 and maxNumPer 5 when petals begin to fall.
        Host.answer<MeipaiAirborne.DandelionCollectInfoReq> { MeipaiAirborne.DandelionCollectInfoResp().apply { left = 5; maxNumPer = 5 } }
        ICoreManagerBase.getCore(IMpAirborneCore::class.java).queryDandelionCollectInfo()
        val top = activity.add(GiftAnimationTopModule()).view as ViewGroup
        val petals = ArrayList<View>()
        // Only direct children of the top view are seen. The first petal added gets a click posted
        // to its own queue, so the tap lands after the petal is attached. Every petal is recorded,
        // including the tapped one.
        top.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (petals.isEmpty()) child.post { child.performClick() } // a tap while it falls
                petals.add(child)
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        RxBus.getDefault().postStick(DandelionDropEvent(true))
        // The last petal starts at 39 × 500 = 19,500 ms and lands at 27,500 ms, so 30 s covers
        // every fall and removal.
        Host.idle(30000) // 40 petals fall, one every 500 ms, each for 8 s

        assertEquals(40, petals.size)
        assertTrue(petals.all { it.findViewById<View>(R.id.drop_icon) != null && it.parent == null })
        // One tap gives exactly one collect request with num 1. The removed petals (parent null)
        // show that each petal is taken off when its fall ends or it is tapped.
        assertEquals(1, Host.sent<MeipaiAirborne.DandelionCollectReq>().single().num)
        // Removes the sticky drop event so later tests that subscribe to DandelionDropEvent do not
        // receive it.
        RxBus.getDefault().removeSticky(DandelionDropEvent::class.java)
    }
}
