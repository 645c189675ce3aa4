/*
 * Animates dandelion icons falling down the screen in five columns inside root.
 * createDropDandelions fills a queue, and run starts a main-looper Handler that polls one entry at
 * once and then every 500 ms. For each entry it inflates a view at that entry's column and slides
 * it down by the screen height over 8 s. Each ended animation removes its view and calls dropDone,
 * which calls DropLister.done once the ended count equals the count taken in run. A tap on a
 * falling view asks DropLister.onClick whether to cancel and hide it.
 */
package com.teldafen.mobile.meipai.airborne

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.teldafen.mobile.meipai.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog

import java.util.Random
import java.util.concurrent.ConcurrentLinkedQueue

class DandelionDropAnimation(val root: View, val context: Context) {
    private var dropList = ConcurrentLinkedQueue<Dandelion>()
    private var animations = ArrayList<ObjectAnimator>()
    /**
     * startX1 is 40dp, and the width left after both 40dp edges is split into five gaps. On a
     * 1080px screen at density 3, startX1 = 120 and disTemp = (1080 - 240) / 5 = 168, giving left
     * margins 120, 288, 456, 624, 792.
     */
    private var startX1 = 40f * Resources.getSystem().displayMetrics.density
    private var disTemp =
        (ResolutionUtils.getScreenWidth(BasicConfig.getInstance().appContext) - 80f * Resources.getSystem().displayMetrics.density) / 5
    private var dropDoneCount = 0
    private var dropCount = 0

    private var tranXPos =
        arrayOf(
            startX1,
            startX1 + disTemp,
            startX1 + disTemp * 2,
            startX1 + disTemp * 3,
            startX1 + disTemp * 4
        )
    private var dropViewMap = mutableMapOf<Int, View>()
    private val icons = arrayOf(
        R.drawable.meipai_icon_dandelion1,
        R.drawable.meipai_icon_dandelion2,
        R.drawable.meipai_icon_dandelion3,
        R.drawable.meipai_icon_dandelion4
    )
    private val random = Random()
    private var mDropLister: DropLister? = null


    fun setDropLister(l: DropLister?) {
        mDropLister = l
    }

    private fun createDropView(info: Dandelion): View {

        // An index past the last column falls back to column 0.
        val index = if (info.index >= tranXPos.size) 0 else info.index
        val dropView =
            LayoutInflater.from(context)
                .inflate(R.layout.meipai_live_fans_drop_dandelion_ly, null)

        val layoutParams = RelativeLayout.LayoutParams(
            ResolutionUtils.convertDpToPixel(74f, BasicConfig.getInstance().appContext).toInt(),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        dropView.findViewById<ImageView>(R.id.drop_icon).setImageResource(info.icon)

        layoutParams.let {
            it.leftMargin = tranXPos[index].toInt()
        }

        (root as ViewGroup).addView(dropView, layoutParams)
        // The view stays GONE until onAnimationStart resets translationY and shows it.
        dropView.visibility = View.GONE
        dropView.setOnClickListener {
            // A missing listener counts as false, so the tap does nothing.
            val result = mDropLister?.onClick() ?: false
            if (result) {
                val oa = dropView.tag as? ObjectAnimator
                // ObjectAnimator.cancel on a running animator also fires onAnimationEnd, so the
                // listener below removes the view and counts it through dropDone.
                oa?.cancel()
                dropView.visibility = View.GONE
            }
        }


        return dropView

    }

    /**
     * Stops polling, empties the queue and cancels every animator started so far; afterwards isRun
     * is false, so run can start again.
     */
    fun onDisponse(){
        MLog.debug(TAG, "onDisponse")
        dropList.clear()
        isRun = false
        handler.removeCallbacksAndMessages(null)
        animations.forEach {
            it.cancel()
            it.removeAllListeners()
        }
        animations.clear()
    }



    /**
     * Each round queues one entry per column in the order 0, 2, 4, 1, 3, so maxCount 2 gives 10
     * entries; any entries still queued are discarded first.
     */
    fun createDropDandelions(maxCount: Int) {
        dropList.clear()
        for (i in 0 until maxCount) {
            addDropDandelion(Dandelion(getIcon(), 0))
            addDropDandelion(Dandelion(getIcon(), 2))
            addDropDandelion(Dandelion(getIcon(), 4))

            addDropDandelion(Dandelion(getIcon(), 1))
            addDropDandelion(Dandelion(getIcon(), 3))
        }
    }

    private fun getIcon(): Int {
        return icons.get(random.nextInt(icons.size))
    }

    companion object {
        const val TAG = "DandelionDropAnimation"
        const val PollMessage = 1
    }

    private fun addDropDandelion(info: Dandelion) {
        dropList.add(info)
    }

    private var isRun = false
    fun run(){
        // A second call while a polling chain is active is ignored, so only one chain exists at a
        // time.
        if (isRun) return
        isRun = true
        dropDoneCount = 0
        // Animators from an earlier run that are still running are counted too, because their ends
        // also call dropDone after dropDoneCount is reset: with 10 queued and 2 still falling,
        // dropCount is 12.
        dropCount = dropList.size + animations.count { it.isRunning }
        handler.sendEmptyMessageDelayed(PollMessage, 0)
    }


    private var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            this@DandelionDropAnimation.start()
            // With 10 entries, the last view starts after 4.5 s and lands at 12.5 s.
            if (dropList.isEmpty()) {
                removeCallbacksAndMessages(null)
                isRun = false
            }
            else{
                sendEmptyMessageDelayed(PollMessage, 500)
            }
        }
    }



    private fun start() {
        if (dropList.isNullOrEmpty()) {
            handler.removeCallbacksAndMessages(null)
            isRun = false
            return
        }
        val poll = dropList.poll()

        // For a finishing or destroyed activity, the polled entry is used up without a view, so it
        // never reaches dropDone.
        if (context is Activity) {
            if (context.isFinishing ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                        context.isDestroyed)
            ) {
                MLog.info(TAG, "activity is dead")
                return
            }
        }

        val pair = createDropView(poll)

        runDropAnimation(poll.index, pair)

    }

    private fun runDropAnimation(index: Int, view: View): Boolean {
        val oa = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            ResolutionUtils.getScreenHeight(BasicConfig.getInstance().appContext).toFloat()
        )
        view.tag = oa
        oa.duration = 8000L
        oa.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                view.visibility = View.GONE
                (root as ViewGroup).removeView(view)
                MLog.debug(TAG, "onAnimationEnd")
                dropDone()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                view.translationY = 0F
                view.visibility = View.VISIBLE
            }
        })
        oa.start()
        animations.add(oa)
        return false
    }

    private fun dropDone(){
        dropDoneCount ++
        MLog.debug(TAG, "dropDone $dropDoneCount ${dropCount}")
        // The check fires only when the counts are exactly equal.
        if (dropDoneCount == dropCount){
            mDropLister?.done()
        }

    }
}
