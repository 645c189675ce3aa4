/*
 * Shows the start-live agreement dialog and records acceptance per user. showLiveAgreementDialog
 * builds a message with a red clickable span that opens the agreement page, then shows an
 * OK/Cancel dialog. OK stores true under HAS_AGREEMENT in the preferences for the current uid,
 * then calls onAgree; Cancel only calls onDisagree. getLiveAgreement reads the same flag with a
 * default of false, so a user who never pressed OK reads false.
 */
package com.teldafen.mobile.yyanchor.core.startlivecore

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.teldafen.mobile.yyanchor.component.AgreementUtil
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementResult
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.util.pref.AccountPref

/**
 * 开播协议实现类
 *
 */
@DartsRegister(dependent = IAgreementCore::class)
class YYAnchorAgreementCoreImpl : IAgreementCore{



    companion object{
        /**
         * Preference key, kept per user because AccountPref.instance is given the uid.
         */
        val HAS_AGREEMENT = "YYANCHOR_HAS_AGREEMENT"
    }

    override fun showLiveAgreementDialog(context: Context, agreementResult : IAgreementResult?) {
       val message = SpannableString("根据平台相关条款协议，需要同意使用条款和隐私政策，才能使用相关功能")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                // Opening the agreement page requires an Activity; with any other context the tap
                // does nothing.
                if(context is Activity){
                    AgreementUtil.gotoAgreementPage(context)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FC4545")
            }
        }

        // Offsets 15 to 24 (end exclusive) cover the terms-of-use and privacy-policy phrase, so
        // changing the message text means updating these numbers.
        message.setSpan(clickableSpan, 15, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dialog = DialogLinkManager(context)
        dialog.showTitleMessageClickableOkCancelDialog(
            "",
            true,
            message,
            true,
            "同意",
            "取消",
            true,
            true,
            null,
            object : DialogLinkManager.OkCancelDialogListener {
                override fun onCancel() {
                    agreementResult?.onDisagree()
                }

                override fun onOk() {
                    // Written before onAgree, so a getLiveAgreement call inside that callback
                    // already sees true.
                    AccountPref.instance(LoginUtil.getUid()).putBoolean(HAS_AGREEMENT ,true)
                    agreementResult?.onAgree()
                }
            })
    }

    override fun getLiveAgreement(): Boolean {
        // Reads under whatever uid is logged in now, so after an account switch it reports the new
        // user's flag.
        return AccountPref.instance(LoginUtil.getUid()).getBoolean(HAS_AGREEMENT ,false)
    }


}
