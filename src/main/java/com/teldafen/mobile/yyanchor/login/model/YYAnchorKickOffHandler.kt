/*
 * Handles a login kick-off by asking every injected whitelist entry whether it intercepts the
 * event on the current activity. If none does, it shows a one-button dialog with a message chosen
 * by the kick-off code, and pressing the button opens the login route. For a policy ban the reason
 * is JSON and becomes a ban message. If parsing fails, the raw text is shown instead, and an empty
 * reason shows a default text.
 */
package com.teldafen.mobile.yyanchor.login.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.text.Html
import com.alibaba.android.arouter.launcher.ARouter
import com.teldafen.mobile.magnet.core.repo.KickOffCode
import com.yy.mobile.ui.common.JsSupportWebAcitivity
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.util.log.MLog
import com.garvato.core.auth.LoginKickOffHandler
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * YY主播端自定义的被踢事件处理类
 */
class YYAnchorKickOffHandler @Inject
/**
 * The set is filled by multibinding. An empty set makes all() true, so the event is never
 * intercepted.
 */
constructor(
        private val whiteList: Set<@JvmSuppressWildcards KickOffWhiteList>
) : LoginKickOffHandler {

    companion object {
        private const val TAG = "YYAnchorKickOffHandler"
    }

    /**
     * 被踢白名单
     */
    interface KickOffWhiteList {
        /**
         * 是否拦截对应的被踢事件处理,[activity]为被踢的当前页面
         */
        fun intercept(activity: FragmentActivity): Boolean
    }

    // Returns true when a whitelist entry intercepts. Returns false for a password reset while on
    // the JS web activity. Otherwise it returns whether the dialog is really showing.
    override fun handleKickOff(activity: FragmentActivity, code: KickOffCode, reason: String): Boolean {
        if (whiteList.all { !it.intercept(activity) }) {
            // 对网页修改密码特殊处理
            if (code == KickOffCode.ResetPassword && activity is JsSupportWebAcitivity) {
                return false
            }
            val manager = DialogLinkManager(activity)
            manager.showContentOkDialog(parseReason(code, reason), "我知道了", false, false, object : DialogLinkManager.OkDialogListener {
                override fun onOk() {
                    // Login navigation happens only after the user confirms the dialog.
                    toLoginPage(activity)
                }
            })
            return manager.isDialogShowing
        }
        return true
    }

    /**
     * 解析被踢原因
     */
    private fun parseReason(code: KickOffCode, reason: String): CharSequence =
            if (code == KickOffCode.MultiDevice) { // 被踢原因为"在其他设备登录"
                "您的账号已在别处登录，若非您本人操作请尽快修改密码"
            } else if (code == KickOffCode.ResetPassword) {
                "您的账号已修改密码，为保障您的账号安全，请重新登录"
            } else if (code == KickOffCode.Policy) {  // 被踢原因为封禁,需要解析封禁原因
                Html.fromHtml(parseBanReason(reason))
            } else {
                Html.fromHtml(reason)
            }


    /**
     * 解析封禁原因
     */
    private fun parseBanReason(content: String): String {
        var toShowStr = content
        try {
            JSONObject(content).apply {
                // getString throws JSONException if unban, reason or comment is missing. toShowStr
                // then keeps the raw content.
                val unbanTime = getString("unban")
                val reason = getString("reason")
                val comment = getString("comment")
                toShowStr = "您因[ " + reason + " ]被系统暂时禁封，请于[ " + unbanTime + " ]之后再尝试登录YY。<p/>" + comment
            }
        } catch (e: JSONException) {
            MLog.error(TAG, e)
        }

        // This is true only when content itself was empty, because the parsed path always builds a
        // non-empty string.
        if (toShowStr.isEmpty()) {
            toShowStr = "你的帐号已被封禁,请联系客服或登录安全中心了解被封禁的原因"
        }
        return toShowStr
    }

    /**
     * 跳转到登录页面
     */
    @SuppressLint("WrongConstant")
    private fun toLoginPage(activity: Context) {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing login activity in the task and
        // removes the activities above it, instead of stacking a new one.
        val reLaunch = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ARouter.getInstance()
                .build("/Login/Main")
                .withFlags(reLaunch)
                .navigation(activity)
    }

}
