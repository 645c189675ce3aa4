package com.yy.mobile.pluginstartlive.startlivecore.agreement

import android.app.Activity
import android.content.Context

/**
 * The live agreement: whether the anchor agreed, the dialog that asks, and the agreement page.
 */
interface IAgreementCore {
    fun showLiveAgreementDialog(context: Context, agreementResult: IAgreementResult?)

    fun getLiveAgreement(): Boolean

    fun gotoAgreementPage(context: Activity) {}
}
