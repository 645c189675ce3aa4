/*
 * Drops queued fan cards (an avatar and a nickname) down the screen from a fixed column near the
 * right edge, reusing a pool of four views. addAirborneEnterInfo builds the pool once and queues
 * an entry. run starts a main-thread poll that, every 3 seconds, binds one entry to the first idle
 * slot and starts that slot's 8-second fall. Polling stops when the queue is empty, so run must be
 * called again after new entries arrive. onDisponse clears the queue, stops polling and cancels
 * the animators.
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
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.pk.utils.AvatarRoundUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog

import java.util.concurrent.ConcurrentLinkedQueue

class AirborneEnterAnimation(val root: View, val context: Context) {
    private val dropList = ConcurrentLinkedQueue<AirborneEnterInfo>()

    /**
     * Holds one animator per slot index, created on the slot's first use and reused after that; a
     * slot is busy while its animator is started or running.
     */
    private val animations: MutableMap<Int, ObjectAnimator> = mutableMapOf()

    private var tranXPos = 0f // X坐标

    private val dropViewMap = mutableMapOf<Int, View>() //  列表控件

    private val handler: Handler
    private var initDropView = false
    private var isRun = false

    init {
        val ScreenWidth = ResolutionUtils.getScreenWidth(BasicConfig.getInstance().appContext).toFloat()
        // This is the left edge of every card: for a 1080 px screen with scaledDensity 3, 1080 −
        // 140×3 = 660 px, so a 100 dp (300 px) card ends at 960 px.
        tranXPos = ScreenWidth - (140 * Resources.getSystem().displayMetrics.scaledDensity)

        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                start()
                // The poll reschedules only while the isRun field stays true; start clears that
                // field when the queue is empty, which ends the loop.
                if (isRun)  sendEmptyMessageDelayed(PollMessage, 3000)
            }
        }
    }

    private fun createDropView(){
        // The pool is built only once, so repeated adds do not keep adding views to root.
        if(!initDropView) {
            initDropView = true
        }else return

        for(index in 0 .. 3){
            val convertView: View = LayoutInflater.from(context).inflate(R.layout.meipai_live_fans_airbore_enter_ly, null)
            val rlp = RelativeLayout.LayoutParams(ResolutionUtils.convertDpToPixel(100f,BasicConfig.getInstance().appContext).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            rlp.leftMargin = tranXPos.toInt() //设置左边距离
            (root as ViewGroup).addView(convertView, rlp)
            // Cards start hidden; the animator's start listener shows each one when its fall
            // begins.
            if (convertView.visibility != View.GONE) convertView.visibility = View.GONE
            dropViewMap[index] = convertView
        }
    }

    fun onDisponse() {
        dropList.clear()
        isRun = false
        handler.removeCallbacksAndMessages(null)
        animations.forEach{ (_, animation) ->
            animation.cancel()
            animation.removeAllListeners()
        }
        animations.clear()
    }

    fun addAirborneEnterInfo(info: AirborneEnterInfo){
        createDropView()
        dropList.add(info)
    }

    fun run() {
        MLog.debug(TAG, "run $isRun")
        // Returning here keeps a second poll chain from starting, which would double how often
        // cards are launched.
        if (isRun) return
        isRun = true
        handler.sendEmptyMessageDelayed(PollMessage, 0)
    }

    private fun start() {
        if (dropList.isEmpty()) {
            handler.removeCallbacksAndMessages(null)
            isRun = false
            return
        }
        // 依次查找空闲的控件，顺序为 0、2、1、3
        var index = 0
        // This local shadows the isRun field: here true means the slot just checked is busy, so
        // the search goes on to the next slot.
        var isRun = true
        if(isRun) isRun = runDropAnimation(0, dropViewMap[0]!!)
        // index is set as each slot is checked, so it ends up naming the first free slot; for
        // example, if slot 0 is busy and slot 2 is free, index is 2.
        if(isRun) { isRun = runDropAnimation(2, dropViewMap[2]!!); index = 2 }
        if(isRun) { isRun = runDropAnimation(1, dropViewMap[1]!!); index = 1 }
        if(isRun) { isRun = runDropAnimation(3, dropViewMap[3]!!); index = 3 }
        // If all four slots are busy, the entry stays queued for the next poll.
        if(isRun) return
        val info = dropList.poll()
        if (context is Activity) {
            if (context.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed) {
                MLog.info(TAG, "activity is dead")
                // The entry has already been polled, so returning here drops it.
                return
            }
        }
        val avatar: View? = dropViewMap[index]
        avatar?.also { view ->
            info?.also {
                // With an empty avatar, the reused view falls back to the default image.
                if (it.avatar.isNotEmpty()) {
                    Glide.with(context).load(it.avatar).apply(
                            RequestOptions.circleCropTransform()
                                    .placeholder(AvatarRoundUtil.getRoundAvatar(context, R.drawable.meipai_live_circle_icon_avatar_middle))
                    ).into(view.findViewById<ImageView>(R.id.iv_avatar))
                } else {
                    Glide.with(context).clear(view.findViewById<ImageView>(R.id.iv_avatar))
                    view.findViewById<ImageView>(R.id.iv_avatar).setImageResource(R.drawable.meipai_live_circle_icon_avatar_middle)
                }
            }
            view.findViewById<TextView>(R.id.tv_nick_name).text = info!!.nickName
        }
        // Starting the animator fires onAnimationStart, which resets the card to the top and shows
        // it.
        animations[index]?.start()
    }

    /**
     * 开启动画
     */
    private fun runDropAnimation(pos:Int,view:View): Boolean {
        // For a busy slot this returns true so start tries the next slot, and the running animator
        // is left alone.
        if(animations[pos] != null && (animations[pos]!!.isStarted || animations[pos]!!.isRunning))return true;
        if(animations[pos] == null) {
                // The card is moved down from its laid-out position by one full screen height.
                animations[pos] = ObjectAnimator.ofFloat(
                        view, "translationY", 0f, ResolutionUtils.getScreenHeight(BasicConfig.getInstance().appContext).toFloat()
                )
        }
        animations[pos]?.also {
            it.duration = 8000
            // Listeners are replaced on every reuse, so only the current set acts on this view.
            it.removeAllListeners()
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    if (view.visibility != View.GONE) view.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {
                    view.translationY = (0f)
                    if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
                }
            })
        }
        // False means this slot is idle and its animator is ready for start to launch.
        return false
    }

    companion object {
        const val TAG = "AirborneEnterAnimation"

        const val PollMessage = 0X01
    }
}
