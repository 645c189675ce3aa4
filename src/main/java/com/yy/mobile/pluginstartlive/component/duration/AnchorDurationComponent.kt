/*
 * Shows a live timer: the view puts a Chronometer, centred horizontally, at the top of a frame,
 * starts it from zero once the view exists, and stops it when the view is torn down. A recreated
 * view counts from zero again, because each onViewCreated resets the base.
 */
package com.yy.mobile.pluginstartlive.component.duration

import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * How long the anchor has been live, counted from when the component came up with the live.
 */
open class AnchorDurationComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    /**
     * Set in onCreateView, so any read before the view is created throws.
     */
    lateinit var timerView: Chronometer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        timerView = Chronometer(inflater.context)
        return FrameLayout(inflater.context).apply {
            addView(timerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timerView.base = SystemClock.elapsedRealtime()
        timerView.start()
    }

    override fun onDestroyView() {
        timerView.stop()
        super.onDestroyView()
    }
}
