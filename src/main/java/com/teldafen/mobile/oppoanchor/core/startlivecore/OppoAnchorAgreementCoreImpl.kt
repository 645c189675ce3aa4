/*
 * Shows the live-streaming agreement dialog and reports the user's choice to the caller's
 * IAgreementResult. The dialog message has a clickable span that reuses gotoAgreementPage, which
 * gets NavigationUtilApi from CoreApiManager and opens a JS-capable web view. getLiveAgreement
 * reports the agreement as already given.
 */
package com.teldafen.mobile.oppoanchor.core.startlivecore

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementResult
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.ui.utils.dialog.DialogLinkManager.OkCancelDialogListener
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

@DartsRegister(dependent = IAgreementCore::class)
class OppoAnchorAgreementCoreImpl : IAgreementCore {


    override fun showLiveAgreementDialog(context: Context, agreementResult: IAgreementResult?) {
        val agreementContent = "根据平台相关条款协议，需要同意使用条款和隐私政策，才能使用相关功能"
        val messageWithLink = SpannableString(agreementContent)
        val agreementClickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                // Clicks from a non-Activity context do nothing, because gotoAgreementPage needs
                // an Activity.
                if (context is Activity) {
                    gotoAgreementPage(context)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FC4545")
            }
        }
        // Offsets 15 to 24 (end exclusive) cover the nine characters in agreementContent that name
        // the terms of use and the privacy policy, so editing that text means recomputing them.
        messageWithLink.setSpan(agreementClickSpan1, 15, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        DialogLinkManager(context).showTitleMessageClickableOkCancelDialog(
            "", true, messageWithLink, true, "同意", "取消", true, true, null,
            object : OkCancelDialogListener {
                // Cancel reports false and OK reports true; with a null agreementResult the choice
                // is dropped.
                override fun onCancel() {
                    agreementResult?.onResult(false)
                }

                override fun onOk() {
                    agreementResult?.onResult(true)
                }
            }
        )
    }

    override fun gotoAgreementPage(context: Activity) {
        CoreApiManager.getInstance()
            .getApi(NavigationUtilApi::class.java)
            .toJSSupportedWebView(context, "http://docs.example/801.html?id=8499")
    }

    override fun getLiveAgreement(): Boolean {
        return true
    }

    companion object{
        val HAS_AGREEMENT = "YYANCHOR_HAS_AGREEMENT"
    }
}
