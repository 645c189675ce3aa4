/*
 * Shows barrage lines as TextViews whose translationX runs from the view's width to minus its
 * width, each moved by one ObjectAnimator that stays in mRunning while it runs. addBarrage creates
 * and starts a line. pause and resume act on every running animator, and on lines added while
 * paused. clear cancels and removes them all, and release also stops any further line from being
 * added.
 */
package com.teldafen.mobile.meipai.danmaku.basic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.support.v4.app.FragmentManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.danmaku.BarrageEntity

/**
 * Barrage lines that fly from the right edge to the left over [DURATION] ms, on [ROWS] rows in
 * turn; the channel owner's lines are marked. Lines wait while the view is paused.
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        private const val DURATION = 6000L
        private const val ROWS = 3
    }

    private val mRunning = ArrayList<ObjectAnimator>()
    private var mOwnerId = 0L
    private var mRow = 0
    private var mPrepared = true
    private var mPaused = false

    /** BarrageComponent passes its fragment manager; the lines need none, so it is not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun setFragmentManager(fragmentManager: FragmentManager?) {
    }

    fun setBarrageOwnerId(ownerId: Long) {
        mOwnerId = ownerId
    }

    fun isPrepared() = mPrepared

    fun isPaused() = mPaused

    fun addBarrage(entity: BarrageEntity) {
        if (!mPrepared) return
        val line = TextView(context)
        line.text = "${entity.nick}：${entity.content}"
        // Lines whose uid equals the id given to setBarrageOwnerId get the colour 0xFFFE6B87, and
        // all other lines are white.
        line.setTextColor(if (entity.uid == mOwnerId) 0xFFFE6B87.toInt() else 0xFFFFFFFF.toInt())
        line.setTag(R.id.barrage_root, entity)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Rows cycle 0, 1, 2, 0 and so on. With density 3, the fourth line (mRow 3) gets a top
        // margin of 0 and the fifth gets 1*3*32 = 96 px. Density is cut to an Int first, so a
        // density of 1.5 gives 32 px per row.
        lp.topMargin = (mRow++ % ROWS) * resources.displayMetrics.density.toInt() * 32
        addView(line, lp)
        val fly = ObjectAnimator.ofFloat(line, View.TRANSLATION_X, width.toFloat(), -width.toFloat())
        fly.duration = DURATION
        fly.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Once the animation ends, the animator leaves mRunning and its line leaves the
                // view.
                mRunning.remove(fly)
                removeView(line)
            }
        })
        mRunning.add(fly)
        fly.start()
        // A line added while paused starts and is paused at once, so a later resume moves it along
        // with the others.
        if (mPaused) fly.pause()
    }

    fun pause() {
        mPaused = true
        mRunning.forEach { it.pause() }
    }

    fun resume() {
        mPaused = false
        mRunning.forEach { it.resume() }
    }

    fun clear() {
        // The loop runs over a copy because cancel also ends each animator, and its end listener
        // removes it from mRunning while the loop would still be walking that list.
        ArrayList(mRunning).forEach { it.cancel() }
        mRunning.clear()
        removeAllViews()
    }

    fun release() {
        clear()
        mPrepared = false
    }
}
