/*
 * Shows a prompt asking the user to bind a phone, and dismisses it again by the same fragment tag.
 * Showing is skipped in clear-screen mode or when a fragment with that tag already exists.
 * Confirming opens the verification screen from the current foreground activity through the plugin
 * API bridge.
 */
package com.teldafen.mobile.meipai.realname

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener
import com.yy.mobile.util.log.MLog
import com.teldafen.mobile.meipai.api.YY2MPVerifiedAction
import com.yy.mobile.replugin.ApiBridge
import com.garvato.core.AbstractBaseCore
import com.garvato.core.ICoreManagerBase
import com.garvato.core.uicore.ITouchCore

@DartsRegister(dependent = IMpRealNameCore::class)
class MpRealNameCore: AbstractBaseCore(), IMpRealNameCore {

    companion object {
        private const val TAG = "MpRealNameCore"
        /**
         * Shared by show and hide so the dialog can be found again, and used to detect a dialog
         * that is already showing.
         */
        private const val FRAGMENT_TAG = "realNameDialog"
    }

    override fun showRealNameDialog(fragmentManager: FragmentManager) {
        MLog.info(TAG, "showRealNameDialog")
        val touchCore: ITouchCore = ICoreManagerBase.getCore(ITouchCore::class.java)
        if (touchCore.clearScreenSate) {
            MLog.debug(TAG, "清屏模式，不显示")
            return
        }
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (null != fragment) {
            MLog.info(TAG, "has show realNameDialog")
            return
        }

        // If IUnionDialogCore is unavailable, no dialog appears and nothing is logged.
        getCore(IUnionDialogCore::class.java)?.showOkCancelDialog(
            fragmentManager,
            "温馨提示",
            "为了您的账号安全，绑定手机后才可使用该功能噢~",
            "去绑定",
            "取消",
            true,
            true,
            FRAGMENT_TAG,
            object : OkCancelDialogListener{
                override fun onCancel() {
                }

                // The activity is read from GlobalActivityManager when the button is clicked, not
                // captured when the dialog was shown.
                override fun onOk() {
                    MLog.info(TAG,"onOk")
                    ApiBridge.getApi(YY2MPVerifiedAction::class.java).let {
                        it?.showVerifiedActivity(GlobalActivityManager.INSTANCE.currentActivity, null)
                    }
                }

            })
    }

    override fun hideRealNameDialog(fragmentManager: FragmentManager?) {
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        val dialogFragment = fragment as? DialogFragment
        // Dismissing while allowing state loss lets this run after the host has saved its state
        // without throwing. A null manager or a non-DialogFragment under the tag makes it a no-op.
        dialogFragment?.dismissAllowingStateLoss()
    }
}
