/*
 * Slides this layout in from the right and back out horizontally, with a sweep of the iv_light
 * image after each slide-in. show() stops any running slide-out, makes the layout visible and
 * moves translationX from 140 scaled-density units to 0, then sweeps iv_light across the same
 * distance. hide() keeps its slide-out animator in outAnimator so that show() and
 * onDetachedFromWindow() can stop it. The slide-out sets the layout GONE when it ends or is
 * cancelled. Neither the slide-in nor the light animator is stored, so nothing here cancels them.
 */
package com.teldafen.mobile.meipai.airborne.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.teldafen.mobile.meipai.R

class DandelionEntryLayout : FrameLayout {

    /**
     * Holds only the most recent slide-out animator, or null before the first hide().
     */
    private var outAnimator: Animator? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * An already visible view that is not sliding out returns at once, so repeated calls do not
     * restart either animation.
     */
    fun show() {
        // Listeners are removed before cancel because the cancel callback sets the layout GONE,
        // which would undo the show that is starting.
        if (outAnimator?.isStarted == true) {
            outAnimator?.removeAllListeners()
            outAnimator?.cancel()
        } else if (visibility == View.VISIBLE) {
            return
        }
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

        // The start value is fixed, so an interrupted slide-out still restarts from the full
        // offset. For example, with scaledDensity 3 the layout jumps 420 px to the right and
        // slides back to 0.
        val animator = ObjectAnimator.ofFloat(
            this,
            "translationX",
            140f * Resources.getSystem().displayMetrics.scaledDensity,
            0f
        )
        animator.duration = 800
        animator.start()

        val lightAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.iv_light),
            "translationX",
            0f,
            140f * Resources.getSystem().displayMetrics.scaledDensity
        )
        lightAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                // The light is hidden whether the sweep finishes or is cancelled, so it is not
                // left visible.
                override fun onAnimationEnd(animation: Animator?) {
                    lightAnimator.removeAllListeners()
                    val light = findViewById<ImageView>(R.id.iv_light)
                    if (light.visibility != View.GONE) {
                        light.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    lightAnimator.removeAllListeners()
                    val light = findViewById<ImageView>(R.id.iv_light)
                    if (light.visibility != View.GONE) {
                        light.visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animator?) {
                    val light = findViewById<ImageView>(R.id.iv_light)
                    if (light.visibility != View.VISIBLE) {
                        light.visibility = View.VISIBLE
                    }
                }

            }
        )
        lightAnimator.duration = 500
        // The delay equals the 800 ms slide-in, so the sweep begins as the layout settles.
        lightAnimator.startDelay = 800
        // One repeat plays the 500 ms sweep twice, for 1000 ms in all.
        lightAnimator.repeatCount = 1
        lightAnimator.start()
    }

    fun hide() {
        // A layout that is already GONE needs no slide-out, and this also keeps repeated hide()
        // calls from restarting it.
        if (visibility == View.GONE) {
            return
        }
        // Cancelling the previous slide-out triggers its own cancel callback before the field is
        // replaced.
        outAnimator?.cancel()
        outAnimator = ObjectAnimator.ofFloat(
            this,
            "translationX",
            0f,
            140f * Resources.getSystem().displayMetrics.scaledDensity
        )
        // The slide-out takes 1000 ms, longer than the 800 ms slide-in.
        outAnimator?.duration = 1000
        outAnimator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                    outAnimator?.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                    outAnimator?.removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator?) {

                }

            }
        )
        outAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners go first so that detaching only stops the motion and does not set the layout
        // GONE.
        outAnimator?.removeAllListeners()
        outAnimator?.cancel()
    }
}
