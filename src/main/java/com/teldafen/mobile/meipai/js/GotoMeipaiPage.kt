/*
 * Passes the page's route call to the host: the JSON params and the context go unchanged to the
 * host's YY2MPJsAction, and the call does nothing when that API is not registered.
 */
package com.teldafen.mobile.meipai.js

import android.content.Context
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPJsAction
import com.yy.mobile.replugin.ApiBridge

/**
 * Opens a MeiPai route URL of the page's params through the host.
 */
class GotoMeipaiPage {
    @JsMethod(module = "ui", methodName = "openMeiPaiRouteUrl", description = "打开美拍路由")
    fun invoke(@Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.CONTEXT) context: Context?) {
        ApiBridge.getApi(YY2MPJsAction::class.java)?.openRoute(params, context)
    }
}
