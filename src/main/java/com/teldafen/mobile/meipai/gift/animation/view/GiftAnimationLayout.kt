package com.teldafen.mobile.meipai.gift.animation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.teldafen.mobile.meipai.gift.event.GiftMessage
import java.net.URL

/**
 * A layer of gift animations, one at a time in their order (own gifts first): a gift with a big
 * effect plays it over the layer, another shows a "who sent what" banner for [BANNER_MS].
 */
class GiftAnimationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        const val BANNER_MS = 3000L
    }

    private val mQueue = ArrayDeque<() -> Unit>()
    private var mPlaying: View? = null

    /** Shows the gift now or after those before it; [first] puts it before the waiting ones. */
    fun addGift(gift: GiftMessage, first: Boolean = false) {
        val show = {
            if (gift.effectUrl.isNotEmpty()) playEffect(gift.effectUrl) else showBanner(gift)
        }
        if (first) mQueue.addFirst(show) else mQueue.addLast(show)
        if (mPlaying == null) next()
    }

    /** Plays an effect (a mount's, say) in turn, then calls [done]. */
    fun addEffect(url: String, done: () -> Unit) {
        mQueue.addLast { playEffect(url, done) }
        if (mPlaying == null) next()
    }

    /** Stops the one playing and drops those waiting. */
    fun clear() {
        mQueue.clear()
        (mPlaying as? SVGAImageView)?.stopAnimation()
        mPlaying?.let { removeView(it) }
        mPlaying = null
    }

    private fun next() {
        mPlaying?.let { removeView(it) }
        mPlaying = null
        mQueue.removeFirstOrNull()?.invoke()
    }

    private fun playEffect(url: String, done: () -> Unit = {}) {
        val player = SVGAImageView(context)
        player.loops = 1
        mPlaying = player
        addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        player.setCallback(object : SVGACallback {
            override fun onFinished() {
                done()
                if (mPlaying === player) next()
            }
        })
        SVGAParser(context).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (mPlaying !== player) return
                player.setVideoItem(videoItem)
                player.startAnimation()
            }

            override fun onError() {
                if (mPlaying === player) next()
            }
        })
    }

    private fun showBanner(gift: GiftMessage) {
        val banner = TextView(context)
        banner.text = "${gift.fromNick} 送出 ${gift.name} x${gift.count}"
        banner.setTextColor(0xFFFFFFFF.toInt())
        mPlaying = banner
        addView(banner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        banner.postDelayed({ if (mPlaying === banner) next() }, BANNER_MS)
    }
}
