package com.teldafen.mobile.meipai.gift.animation.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

/**
 * The "VIP n nick came in" line of a user's arrival, in the arrival stub (inflated on the first
 * arrival) and for [SHOW_MS]; [toastView] holds the mount notices, cleared with it.
 */
class VipUserArrivedDisplay(private val stub: ViewStub, private val toastView: ViewGroup) {

    companion object {
        const val SHOW_MS = 3000L
    }

    private var mArrived: ViewGroup? = null
    private val mHide = Runnable { mArrived?.visibility = View.GONE }

    fun show(nick: String, vipLevel: Int) {
        val arrived = mArrived ?: (stub.inflate() as ViewGroup).also { mArrived = it }
        arrived.removeAllViews()
        arrived.addView(TextView(arrived.context).apply {
            text = if (vipLevel > 0) "VIP$vipLevel $nick 进入直播间" else "$nick 进入直播间"
            setTextColor(0xFFFFFFFF.toInt())
        })
        arrived.visibility = View.VISIBLE
        arrived.removeCallbacks(mHide)
        arrived.postDelayed(mHide, SHOW_MS)
    }

    fun clear() {
        mArrived?.removeCallbacks(mHide)
        mHide.run()
        toastView.removeAllViews()
    }
}
