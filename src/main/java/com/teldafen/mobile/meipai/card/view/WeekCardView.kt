/*
 * Inflates its layout into itself and wires both buttons to the callback. setData keeps the info,
 * sets the name and price, and chooses which button shows. The buy button passes the price from
 * the last setData.
 */
package com.teldafen.mobile.meipai.card.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.card.core.bean.WeekCardInfo

/**
 * One card: name, price, and the buy button while it is not bought or the claim button while
 * today's gift is not claimed.
 */
class WeekCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface ICallBack {
        fun buyWeekCard(money: Long)
        fun getWeekCard()
    }

    private var mICallBack: ICallBack? = null
    /**
     * Set by setData; until then the buy button does nothing.
     */
    private var mInfo: WeekCardInfo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.meipai_week_card_view, this, true)
        // The price comes from the stored info, e.g. price 300 calls buyWeekCard(300).
        findViewById<View>(R.id.tv_card_buy).setOnClickListener { mInfo?.let { mICallBack?.buyWeekCard(it.price) } }
        findViewById<View>(R.id.tv_card_receive).setOnClickListener { mICallBack?.getWeekCard() }
    }

    fun setMICallBack(callBack: ICallBack) {
        mICallBack = callBack
    }

    fun setData(info: WeekCardInfo, isWeek: Boolean) {
        mInfo = info
        findViewById<TextView>(R.id.tv_card_name).text = if (isWeek) "周卡" else "月卡"
        // e.g. price 300 gives "300金钻".
        findViewById<TextView>(R.id.tv_card_price).text = "${info.price}金钻"
        // Not bought shows only buy. Bought and not yet received shows only receive. Bought and
        // received shows neither button.
        findViewById<View>(R.id.tv_card_buy).visibility = if (info.bought) View.GONE else View.VISIBLE
        findViewById<View>(R.id.tv_card_receive).visibility = if (info.bought && !info.received) View.VISIBLE else View.GONE
    }
}
