/*
 * Handles the back key for the audience fan-club dialog by closing its inner panels one at a time.
 * The management panel is checked first and slid out. Otherwise the airborne members panel is
 * hidden. Only when neither panel is open and closable does the key fall through to the dialog's
 * default handling.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import android.content.DialogInterface
import android.support.constraint.ConstraintLayout
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.teldafen.mobile.meipai.R
import tv.athena.util.infix.visible

class AudienceFansClubDialogOnKeyListener(val audienceDialog: AudienceFansClubDialog) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击物理返回键，隐藏 守护管理View
            if (audienceDialog.mLayoutFansManager?.visibility == View.VISIBLE && !audienceDialog.closeLayoutFansManager) {
                audienceDialog.mLayoutFansOpen?.visible()
                // Slides the panel right by its own width (x goes from 0 to 1 times its width)
                // with no vertical motion, over 300 ms.
                val animation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f
                        , Animation.RELATIVE_TO_SELF, 0.0f)
                animation.duration = 300L
                audienceDialog.mLayoutFansManager?.startAnimation(animation)
                animation.setAnimationListener(OnKeyAnimationListener(this))
                true
            } else {
                // view!! assumes the dialog's view already exists.
                val atBorneLayout = audienceDialog.view!!.findViewById<ConstraintLayout>(R.id.airborne_container)
                if (atBorneLayout != null && atBorneLayout.visibility == View.VISIBLE && !audienceDialog.closeAirborneMembersView) {
                    audienceDialog.doHideAirborneMembers()

                    true
                } else {
                    // Returning false lets the dialog apply its normal back behaviour.
                    false
                }
            }


        } else {
            false
        }
    }


}
