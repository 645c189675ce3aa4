/*
 * Opens the agreement page in a JS-enabled web view through the NavigationUtilApi that
 * CoreApiManager returns for the given activity.
 */
package com.teldafen.mobile.vivoanchor.component

import android.app.Activity

import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

object AgreementUtil {

    fun gotoAgreementPage(context: Activity) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java).toJSSupportedWebView(context, "http://agreement.example/xn800.html")
    }
}
