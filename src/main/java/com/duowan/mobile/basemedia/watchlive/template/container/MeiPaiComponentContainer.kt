/*
 * Shows a live room layout whose background frame holds a view shared through
 * AudienceLiveViewModule, or a default drawable when none is set. After the view is created it
 * sets up the immersive bar and keyboard mode, then observes the shared view for as long as the
 * fragment's view exists. onDestroyView empties the frame so that the shared view can be attached
 * again.
 */
package com.duowan.mobile.basemedia.watchlive.template.container

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import com.duowan.mobile.basemedia.R
import com.duowan.mobile.basemedia.watchlive.AudienceLiveViewModule
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer
import com.gyf.immersionbar.ImmersionBar
import com.handmark.pulltorefresh.library.internal.ViewCompat

class MeiPaiComponentContainer : AbstractComponentContainer() {

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_model_meipai, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 沉浸式
        val act = activity
        if (act != null) {
            val keyBroadMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN

            ImmersionBar.with(this).titleBar(R.id.meipai_immersion_content)
                    .keyboardEnable(true, keyBroadMode).init()

            val sharedViewModel = AudienceLiveViewModule.get(act)

            // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so
            // getView() is non-null inside this callback.
            sharedViewModel.backgroundView.observe(viewLifecycleOwner, Observer<View> { backgroundView ->
                if (backgroundView?.parent != null) {
                    // A View can have only one parent, and addView on an attached view would
                    // throw, so this fails earlier with a usage message.
                    throw IllegalArgumentException("使用 'AudienceLiveViewModule.get(this).backgroundView.value = xxx' 时， 'xxx' 需要是独立的 View，不能具有父节点。")
                }

                // Clearing first keeps at most one background child in the frame.
                getView()!!.findViewById<FrameLayout>(R.id.mei_pai_live_background).removeAllViews()

                // Null restores the default drawable; otherwise the drawable is cleared so the
                // supplied view fills the frame alone.
                if (backgroundView == null) {
                    getView()!!.findViewById<FrameLayout>(R.id.mei_pai_live_background).setBackgroundResource(R.drawable.mediavideo_basic_bg_vertical)
                } else {
                    ViewCompat.setBackground(getView()!!.findViewById<FrameLayout>(R.id.mei_pai_live_background), null)
                    getView()!!.findViewById<FrameLayout>(R.id.mei_pai_live_background).addView(backgroundView)
                }
            })
        }
    }

    override fun onDestroyView() {
        // Detach the supplied background view so it can be added to the next layout.
        view?.findViewById<FrameLayout>(R.id.mei_pai_live_background)?.removeAllViews()
        super.onDestroyView()
    }
}
