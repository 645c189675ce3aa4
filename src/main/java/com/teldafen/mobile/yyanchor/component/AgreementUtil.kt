/*
 * Opens the agreement page by asking the core navigation API to load a fixed web page in a
 * JS-supported web view.
 */
package com.teldafen.mobile.yyanchor.component

import android.app.Activity

import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

internal object AgreementUtil {

    fun gotoAgreementPage(context: Activity) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java).toJSSupportedWebView(context, "https://www.liveapp.example/xn/801/")
    }
}
