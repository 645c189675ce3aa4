/*
 * Drives the week-card panel through buying and claiming with canned server replies, and checks
 * what the UI does for each buy result code. The private buy helper taps a card's buy button,
 * reads the confirm dialog's question and presses OK. The BuyCardReq reply reads the buyResult
 * field when it is built, so setting the field between buys changes the next answer. The steps
 * build on each other: the request and fragment counts checked later include every earlier buy and
 * claim.
 */
package com.teldafen.mobile.meipai

import android.support.v4.app.FragmentManager
import android.widget.LinearLayout
import android.widget.TextView
import com.teldafen.mobile.meipai.Host.add
import com.teldafen.mobile.meipai.card.WeekCardContentComponent
import com.teldafen.mobile.meipai.card.WeekCardRreceiveComponent
import com.teldafen.mobile.meipai.card.core.bean.WeekCardInfo
import com.teldafen.mobile.meipai.card.core.bean.WeekCardInfoResp
import com.teldafen.mobile.meipai.card.dialog.ConfirmDialog
import com.teldafen.mobile.meipai.card.view.WeekCardView
import com.teldafen.mobile.meipai.pay.event.BalancesEvent
import com.yy.lianyun.meipai.weekcard.domain.pb.nano.MeipaiWeekCard.*
import com.yy.mobile.RxBus
import com.yy.mobile.pay.PayComponentDelegation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeekCardTest {

    private lateinit var cards: WeekCardContentComponent
    /**
     * Result code put into each BuyCardResp: 0 for the first buy, then 16 and 3.
     */
    private var buyResult = 0

    /**
     * Takes the newest ConfirmDialog, since a failed buy can open another over earlier ones;
     * last() throws if none is shown.
     */
    private fun FragmentManager.confirm(): ConfirmDialog = fragments.filterIsInstance<ConfirmDialog>().last()

    /**
     * Returns the dialog's question as it was before OK was pressed. Idling after each tap lets
     * the posted work run before the dialog or its outcome is read.
     */
    private fun buy(cardView: Int): String {
        cards.view!!.findViewById<WeekCardView>(cardView).findViewById<TextView>(R.id.tv_card_buy).performClick()
        Host.idle()
        val confirm = cards.fragmentManager!!.confirm()
        val question = confirm.view!!.findViewById<TextView>(R.id.ok_dialog_message).text.toString()
        confirm.view!!.findViewById<TextView>(R.id.ok_dialog_btn_ok).performClick()
        Host.idle()
        return question
    }

    @Test
    fun buyingAndClaimingFollowTheResultCodes() {
        val activity = Host.start()
        // The gift count echoes the request's type, so a week-card buy with type 1 shows "Rose
        // x1".
        Host.answer<BuyCardReq> { req -> BuyCardResp().apply { result = buyResult; msg = "code $buyResult"; gifts = arrayOf(GiftPack().apply { name = "Rose"; count = req.type }) } }
        Host.answer<GetCardGiftReq> { GetCardGiftResp().apply { gift = GiftPack().apply { name = "Star"; count = 1 } } }
        var refreshed = 0
        cards = activity.add(WeekCardContentComponent.instance())
        cards.mICallBack = object : WeekCardContentComponent.ICallBack { override fun refreshData() { refreshed++ } }
        cards.setData(WeekCardInfoResp(WeekCardInfo(300, false, false), WeekCardInfo(900, true, false)))
        // A balance of 300 is posted before the first buy, so the dialog asks to confirm rather
        // than to recharge.
        RxBus.getDefault().post(BalancesEvent(300))

        assertEquals("确认购买周卡", buy(R.id.weekCardView))
        assertEquals(1, Host.sent<BuyCardReq>().single().type)
        val received = cards.childFragmentManager.fragments.filterIsInstance<WeekCardRreceiveComponent>().single()
        assertEquals("Rose x1", (received.view!!.findViewById<LinearLayout>(R.id.ll_gifts).getChildAt(0) as TextView).text)
        assertEquals(1, refreshed)

        buyResult = 16
        buy(R.id.weekCardView)
        assertNotNull(cards.childFragmentManager.findFragmentByTag("realNameDialog"))

        buyResult = 3 // not enough: the failure, then the purchase offered again
        buy(R.id.weekCardView)
        assertEquals("code 3", ShadowToast.getTextOfLatestToast())
        assertEquals("确认购买周卡", cards.fragmentManager!!.confirm().view!!.findViewById<TextView>(R.id.ok_dialog_message).text)

        // Dropping the balance to 100 turns the dialog into the recharge prompt. Its OK asks
        // PayComponentDelegation to recharge for the activity instead of sending another buy
        // request.
        RxBus.getDefault().post(BalancesEvent(100))
        assertEquals("你的金钻不足，充值后才可购买哦~", buy(R.id.weekCardView))
        assertEquals(listOf(activity), PayComponentDelegation.instances.rechargeRequests)
        assertEquals(3, Host.sent<BuyCardReq>().size) // recharging buys nothing

        // Claiming on the month card sends GetCardGiftReq with type 2 and opens a second receive
        // panel beside the one from the first buy.
        cards.view!!.findViewById<WeekCardView>(R.id.monthCardView).findViewById<TextView>(R.id.tv_card_receive).performClick()
        Host.idle()
        assertEquals(2, Host.sent<GetCardGiftReq>().single().type)
        assertEquals(2, cards.childFragmentManager.fragments.filterIsInstance<WeekCardRreceiveComponent>().size)
    }
}
