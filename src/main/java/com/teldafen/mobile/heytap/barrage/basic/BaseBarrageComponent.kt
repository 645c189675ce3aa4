/*
 * Draws scrolling barrage lines. onViewCreated subscribes to barrage events, and each event goes
 * through showBarrage to cross. cross adds a TextView to the FrameLayout made in onCreateView and
 * animates it over CROSS_MS, and the animation's end action removes the line. onDestroyView
 * disposes the subscription and clears layer, after which cross drops lines. Subclasses can
 * override showBarrage and call cross with their own style.
 */
package com.teldafen.mobile.heytap.barrage.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.main.events.IBarrageClient_onReceiveBarrage_EventArgs
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.RxUtils
import io.reactivex.disposables.Disposable

/**
 * The barrage layer: each barrage of the channel ("nick: text") crosses the layer from right to
 * left and is taken off at the end.
 */
open class BaseBarrageComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    companion object {
        /**
         * Milliseconds a line takes to cross the layer, whatever the layer's width.
         */
        const val CROSS_MS = 6000L
    }

    /**
     * Set only in onCreateView and cleared in onDestroyView; while it is null, cross returns
     * without adding anything.
     */
    var layer: FrameLayout? = null
        private set
    /**
     * Kept so onDestroyView can dispose the subscription.
     */
    private var barrages: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { layer = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barrages = RxBus.getDefault().register(IBarrageClient_onReceiveBarrage_EventArgs::class.java, true)
            .subscribe({ showBarrage(it) }, RxUtils.errorConsumer("BaseBarrageComponent"))
    }

    /**
     * Default text with no extra style, e.g. nick "Ann" and text "hi" give "Ann: hi".
     */
    protected open fun showBarrage(barrage: IBarrageClient_onReceiveBarrage_EventArgs) = cross("${barrage.nick}: ${barrage.text}") {}

    /** One line of [text], styled by [style], across the layer. */
    protected fun cross(text: String, style: TextView.() -> Unit) {
        val layer = layer ?: return
        val line = TextView(layer.context).apply { this.text = text; style() }
        layer.addView(line)
        // With a width of 1080 the line moves from 1080 to -1080, which is 2160 px in 6000 ms. A
        // layer not yet laid out has width 0, and its lines stay in place until the animation
        // ends.
        line.translationX = layer.width.toFloat()
        // The end action uses the captured local layer, so lines are still removed after the field
        // is cleared.
        line.animate().translationX(-layer.width.toFloat()).setDuration(CROSS_MS).withEndAction { layer.removeView(line) }
    }

    override fun onDestroyView() {
        barrages?.dispose()
        layer = null
        super.onDestroyView()
    }
}
