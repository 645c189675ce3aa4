/*
 * Passes the page's youngster-mode calls to the host's YY2MPJsAction. The check returns the host's
 * answer for the JSON params, or false without that API. The dialog call does nothing without it.
 */
package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPJsAction
import com.yy.mobile.replugin.ApiBridge

/**
 * The host's youngster mode for MeiPai pages; false and nothing shown without the host's API.
 */
class MeipaiJsComponent {
    @JsMethod(module = "ui", methodName = "isYoungsterMode", description = "是否青少年模式")
    fun isYoungsterMode(@Param(type = ParamType.JSON_PARAM) params: String?): Boolean =
        ApiBridge.getApi(YY2MPJsAction::class.java)?.isYoungsterMode(params) ?: false

    @JsMethod(module = "ui", methodName = "showYoungsterDialog", description = "青少年模式弹窗")
    fun showYoungsterDialog() {
        ApiBridge.getApi(YY2MPJsAction::class.java)?.showYoungsterDialog()
    }
}
