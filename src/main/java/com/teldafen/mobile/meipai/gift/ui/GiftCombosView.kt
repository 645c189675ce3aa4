/*
 * A combo button that, once shown, counts its duration down one second at a time on the text
 * view's message queue and fires the stop callback when the count reaches zero.
 * setVisibility(true) starts the count again and setVisibility(false) cancels it. A tap only
 * reports the click, so the callback's owner must call setVisibility again to restart the count.
 */
package com.teldafen.mobile.meipai.gift.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * The combo button: shown, it counts down its duration (a tap starts it again) and then tells
 * that the combo stopped.
 */
class GiftCombosView(context: Context?, isLandscape: Boolean) {

    interface OnCombosCallback {
        fun OnCombosStop()
        fun OnCombosClick()
    }

    private val mText = TextView(context).apply { gravity = Gravity.CENTER; setTextColor(0xFFFFFFFF.toInt()) }
    val view: View get() = mText
    var isShow = false
        private set
    private var mDuration = 3
    private var mLeft = 0
    private var mCallback: OnCombosCallback? = null
    /**
     * Each run lowers mLeft before checking it. With a duration of 3 the label reads 3, then 2,
     * then 1, and the stop fires on the third tick, three seconds after the button is shown. The
     * view stays visible after the stop.
     */
    private val mTick = object : Runnable {
        override fun run() {
            mLeft--
            if (mLeft <= 0) {
                mCallback?.OnCombosStop()
            } else {
                mText.text = "连击\n$mLeft"
                mText.postDelayed(this, 1000)
            }
        }
    }

    init {
        mText.setOnClickListener { mCallback?.OnCombosClick() }
    }

    fun setDuration(seconds: Int) {
        mDuration = seconds
    }

    fun setCallback(callback: OnCombosCallback?) {
        mCallback = callback
    }

    fun setVisibility(show: Boolean) {
        isShow = show
        // The pending tick is removed first, so showing the button twice does not run two
        // count-downs at once.
        mText.removeCallbacks(mTick)
        mText.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            mLeft = mDuration
            mText.text = "连击\n$mLeft"
            mText.postDelayed(mTick, 1000)
        }
    }
}
