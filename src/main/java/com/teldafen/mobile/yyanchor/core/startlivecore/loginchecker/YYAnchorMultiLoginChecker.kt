/*
 * Adds the anchor multi-login check to the start-live checks. preCheck runs the inherited
 * checkMultiLogin for the current uid. onStartLiveFail handles only a MultiLoginException, by
 * showing a dialog on the current activity.
 */
package com.teldafen.mobile.yyanchor.core.startlivecore.loginchecker

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.bizmodel.login.multi.AnchorMultiLoginChecker
import com.yy.mobile.bizmodel.login.multi.MultiLoginChecker
import com.yy.mobile.pluginstartlive.component.api.StartLiveCheckCore
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.ui.utils.dialog.DialogLinkManager

import android.support.v4.app.FragmentActivity

import io.reactivex.Single

@DartsRegister(dependent = StartLiveCheckCore::class)
class YYAnchorMultiLoginChecker : AnchorMultiLoginChecker(), StartLiveCheckCore {

    override fun preCheck(): Single<Boolean> {
        val uid = LoginUtil.getUid()
        return this.checkMultiLogin(uid)
    }

    /**
     * Returns true for any MultiLoginException, even when no dialog can be shown because the
     * current activity is not a FragmentActivity or is finishing, and false for every other error.
     */
    override fun onStartLiveFail(e: Throwable): Boolean {
        if (e is MultiLoginChecker.MultiLoginException) {
            val currentActivity = GlobalActivityManager.INSTANCE.currentActivity as? FragmentActivity
            if (currentActivity == null || currentActivity.isFinishing) {
                return true
            }

            // The dialog says the account is logged in on another device; its listener's onOk is
            // empty, so pressing OK does nothing else.
            val dialog = DialogLinkManager(currentActivity)
            dialog.showContentOkDialog("当前账号已在其他设备登录，无法继续开播或观看，如非本人操作请及时更改密码。",
                    "知道了",
                    true, true,
                    object : DialogLinkManager.OkDialogListener {
                        override fun onOk() {
                        }
                    })
            return true
        }
        return false
    }
}
