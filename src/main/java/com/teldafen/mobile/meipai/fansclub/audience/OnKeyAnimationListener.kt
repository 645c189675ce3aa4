package com.teldafen.mobile.meipai.fansclub.audience

import android.view.View
import android.view.animation.Animation

/** The end of the medal panel's slide-out that the back key starts: the panel goes and is cleared. */
class OnKeyAnimationListener(private val keyListener: AudienceFansClubDialogOnKeyListener) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val dialog = keyListener.audienceDialog
        dialog.mLayoutFansManager?.visibility = View.GONE
        dialog.closeLayoutFansManager = true
        dialog.mLayoutFansManager?.clearData()
    }
}
