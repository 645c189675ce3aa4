/*
 * View delegates that each take the same PkInfoBroadcast and drive one part of the PK screen from
 * its state. The code treats 0 as no PK, 1 as the fight, 2 as the punishment and 3 as the result.
 * Some also listen on RxBus for the closing events, and most cancel their pending posted runnables
 * in onDestroyView.
 */
package com.teldafen.mobile.meipai.pk.ui.viewdelegate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.pk.event.EventClosePk
import com.teldafen.mobile.meipai.pk.event.EventStartPKOverCountdown
import com.teldafen.mobile.meipai.pk.ui.view.LivePKSeekBar
import com.yy.lianyun.meipai.pk.domain.pb.nano.MeipaiPk
import com.yy.mobile.RxBus

/**
 * The title bar below the video's top: the red/blue share during the fight and the punishment,
 * with the time left of each (the fight's count-down ends with the closing events).
 */
class PKBarViewUpdateDelegate @JvmOverloads constructor(root: View, activity: Activity?, videoTop: Int, isHost: Boolean = false) :
    ViewUpdateDelegate(root, activity, videoTop) {

    private val mBar = root.findViewById<LivePKSeekBar>(R.id.pk_seek_bar)
    private var mState = 0

    /**
     * The bar is placed just under the video's top. If its layout params are not margin params,
     * the offset is skipped.
     */
    init {
        (mBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = videoTop
        mBar.setSeekbarRedBlueProgressDrawable(isHost)
    }

    /**
     * State 0 hides the bar, releases it and moves it back. Any other state updates the red and
     * blue scores on each broadcast.
     */
    override fun onPkInfo(info: MeipaiPk.PkInfoBroadcast) {
        if (info.state == 0) {
            mBar.visibility = View.GONE
            mBar.release()
            mBar.resetPosition()
        } else {
            mBar.visibility = View.VISIBLE
            mBar.updatePrograss(info.redScore, info.blueScore)
            // The title count-down starts only when the state changes into 1 or 2, so repeated
            // broadcasts of the same state do not restart it, and state 3 starts none. The flag
            // passed to it is true for the fight only.
            if (info.state != mState && info.state != 3) {
                mBar.startVsTitleCountDown(info.leftSec, activity, info.state == 1)
            }
        }
        // mState starts at 0, so the first broadcast in state 1 or 2 starts a count-down.
        mState = info.state
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBar.release()
    }
}

/**
 * The big count-down of the fight's last 10 seconds.
 */
class CountDownViewUpdateDelegate(root: View, activity: Activity?, videoTop: Int) : ViewUpdateDelegate(root, activity, videoTop) {

    private val mText = root.findViewById<TextView>(R.id.pk_count_down)
    private var mLeft = 0
    /**
     * Each tick shows the next lower number. Starting from 10, the label reads 9 down to 1, one
     * second apart. The tick that reaches 0 hides the label, ten seconds after the start.
     */
    private val mTick = object : Runnable {
        override fun run() {
            val left = mLeft - 1
            mLeft = left
            mText.text = left.toString()
            if (left > 0) mText.postDelayed(this, 1000) else mText.visibility = View.GONE
        }
    }

    init {
        // The event restarts the count at 10 even while a count is running, because the pending
        // tick is removed before the new one is posted.
        mDisposables.add(RxBus.getDefault().register(EventStartPKOverCountdown::class.java, true, true).subscribe {
            mLeft = 10
            mText.text = "10"
            mText.visibility = View.VISIBLE
            mText.removeCallbacks(mTick)
            mText.postDelayed(mTick, 1000)
        })
    }

    override fun onPkInfo(info: MeipaiPk.PkInfoBroadcast) {
        // Any state but the fight cancels and hides the count-down, so a fight that ends early
        // leaves no number on screen.
        if (info.state != 1) {
            mText.removeCallbacks(mTick)
            mText.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mText.removeCallbacks(mTick)
    }
}

/**
 * The result when the PK is over (red won, lost, or a draw), shown for 3 seconds.
 */
class EndingAnimationUpdateDelegate(root: View, activity: Activity?, videoTop: Int) : ViewUpdateDelegate(root, activity, videoTop) {

    private val mResult = root.findViewById<TextView>(R.id.pk_ending_result)
    private val mHide = Runnable { mResult.visibility = View.GONE }

    override fun onPkInfo(info: MeipaiPk.PkInfoBroadcast) {
        // The visibility check stops repeated state-3 broadcasts from resetting the text or
        // posting another hide while the result shows. Once it is hidden, a later state-3
        // broadcast shows it again. Winner 1 picks the win text, 2 the loss text, and any other
        // value the draw text.
        if (info.state == 3 && mResult.visibility != View.VISIBLE) {
            mResult.text = when (info.winner) { 1 -> "胜利"; 2 -> "失败"; else -> "平局" }
            mResult.visibility = View.VISIBLE
            mResult.postDelayed(mHide, 3000)
        } else if (info.state == 0) {
            // State 0 hides the result at once. The hide still pending runs later and just hides
            // it again.
            mHide.run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mResult.removeCallbacks(mHide)
    }
}

/**
 * The punishment label while the punishment runs; the close of the PK takes it away.
 */
class PKCountDownOverTimerDelegate(root: View, activity: Activity?, videoTop: Int) : ViewUpdateDelegate(root, activity, videoTop) {

    private val mPunish = root.findViewById<TextView>(R.id.pk_punish_timer)

    init {
        // The close event hides the label even before a state-0 broadcast arrives.
        mDisposables.add(RxBus.getDefault().register(EventClosePk::class.java, true, true).subscribe { mPunish.visibility = View.GONE })
    }

    override fun onPkInfo(info: MeipaiPk.PkInfoBroadcast) {
        // Only the punishment state shows the label; every other state hides it.
        mPunish.visibility = if (info.state == 2) View.VISIBLE else View.GONE
    }
}

/**
 * The "VS" of both sides' nicks as a fight starts, shown for 3 seconds.
 */
class PKVersusViewUpdateDelegate(root: View, activity: Activity?, videoTop: Int) : ViewUpdateDelegate(root, activity, videoTop) {

    private val mVersus = root.findViewById<View>(R.id.pk_versus)
    private val mHide = Runnable { mVersus.visibility = View.GONE }
    private var mState = 0

    override fun onPkInfo(info: MeipaiPk.PkInfoBroadcast) {
        // Only a change from no PK straight into the fight shows the versus. Later fight
        // broadcasts do not show it again, and mState starting at 0 lets the first fight broadcast
        // count.
        if (info.state == 1 && mState == 0) {
            // The nick views are looked up on each show rather than kept in fields.
            root.findViewById<TextView>(R.id.pk_red_nick).text = info.redNick
            root.findViewById<TextView>(R.id.pk_blue_nick).text = info.blueNick
            mVersus.visibility = View.VISIBLE
            mVersus.postDelayed(mHide, 3000)
        }
        mState = info.state
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mVersus.removeCallbacks(mHide)
    }
}
