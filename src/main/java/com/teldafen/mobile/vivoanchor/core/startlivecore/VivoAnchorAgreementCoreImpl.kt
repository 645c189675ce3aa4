/*
 * Supplies the start-live agreement flow: a dialog whose message holds a clickable span that opens
 * the agreement page. Its OK button stores a per-user agreed flag and then notifies the caller's
 * result callback, while Cancel only notifies the callback.
 */
package com.teldafen.mobile.vivoanchor.core.startlivecore

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.teldafen.mobile.vivoanchor.component.AgreementUtil
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementResult
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.util.pref.AccountPref

@DartsRegister(dependent = IAgreementCore::class)
class VivoAnchorAgreementCoreImpl : IAgreementCore {

    companion object {
        /**
         * Preference key, saved in the AccountPref of the logged-in uid, that marks the account as
         * having agreed.
         */
        val HAS_AGREEMENT = "YYANCHOR_HAS_AGREEMENT"
    }

    /**
     * Always reports true and never reads the HAS_AGREEMENT flag.
     */
    override fun getLiveAgreement(): Boolean {
        return true
    }

    override fun showLiveAgreementDialog(context: Context, agreementResult: IAgreementResult?) {

        val title = ""
        val ok = "同意"
        val cancel = "取消"
        val content = "根据平台相关条款协议，需要同意使用条款和隐私政策，才能使用相关功能"

        val spannable = SpannableString(content)

        val agreementClickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                // The link acts only from an Activity context, because gotoAgreementPage takes an
                // Activity; with any other context the click does nothing.
                if (context is Activity) {
                    gotoAgreementPage(context)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FC4545")
            }

        }

        // Indices 15 until 24 cover 使用条款和隐私政策 in content, so any edit to the message text must
        // move this range too.
        spannable.setSpan(agreementClickSpan1, 15, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        DialogLinkManager(context).showTitleMessageClickableOkCancelDialog(title,
                true,
                spannable,
                true,
                ok,
                cancel,
                true, true, null,
                object : DialogLinkManager.OkCancelDialogListener {
                    override fun onOk() {
                        //点击弹窗 同意按钮，本地保存该协议已经同意过
                        AccountPref.instance(LoginUtil.getUid()).putBoolean(HAS_AGREEMENT, true)
                        // Because agreementResult may be null, the flag can be saved without
                        // anyone being notified.
                        agreementResult?.onAgree()
                    }

                    override fun onCancel() {
                        agreementResult?.onDisagree()
                    }


                })
    }

    override fun gotoAgreementPage(context: Activity) {
        AgreementUtil.gotoAgreementPage(context)
    }
}
