/*
 * Shows queued arrivals in order, only while visible and with at most one mount playing. next()
 * shows an arrival's line at once and, when it has a car URL, waits for the layout's done callback
 * before taking the next.
 */
package com.teldafen.mobile.meipai.gift.dispatcher

import android.content.Context
import com.teldafen.mobile.meipai.gift.animation.view.GiftAnimationLayout
import com.teldafen.mobile.meipai.gift.animation.view.VipUserArrivedDisplay
import com.teldafen.mobile.meipai.gift.event.EventMountCarUserIn

/**
 * Arrivals one after another while the room shows them: the arrival line, then the user's mount
 * (if any) in the mount layer.
 */
class MountCarQueue(context: Context?, private var mDisplay: VipUserArrivedDisplay?, private val mLayout: GiftAnimationLayout) {

    private val mQueue = ArrayDeque<EventMountCarUserIn>()
    private var mVisible = false
    /**
     * True from an effect's start until its done callback; blocks next() meanwhile.
     */
    private var mPlaying = false

    fun setLiveUnifyDispatcherFragment(display: VipUserArrivedDisplay?) {
        mDisplay = display
    }

    fun visibleChange(visible: Boolean) {
        mVisible = visible
        if (visible) next()
    }

    fun addNewUserInfo(event: EventMountCarUserIn) {
        mQueue.addLast(event)
        next()
    }

    fun clearWhenOutRoom() {
        mQueue.clear()
        mLayout.clear()
        mDisplay?.clear()
        // Reset so a later arrival is not held by an effect the layout has just dropped.
        mPlaying = false
    }

    fun release() {
        clearWhenOutRoom()
        mDisplay = null
    }

    private fun next() {
        if (!mVisible || mPlaying) return
        val arrival = mQueue.removeFirstOrNull() ?: return
        mDisplay?.show(arrival.nick, arrival.vipLevel)
        if (arrival.carUrl.isNotEmpty()) {
            mPlaying = true
            mLayout.addEffect(arrival.carUrl) {
                mPlaying = false
                next()
            }
        } else {
            // Without a car the next arrival is taken at once, its line replacing this one in the
            // display.
            next()
        }
    }
}
