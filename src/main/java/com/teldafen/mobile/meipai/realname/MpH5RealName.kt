/*
 * Exposes a JavaScript bridge method, "showRealNameVerified" in the "ui" module, that asks the
 * plugin API bridge for the verification action and opens its screen from the caller's context.
 */
package com.teldafen.mobile.meipai.realname

import android.content.Context

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPVerifiedAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.log.MLog

class MpH5RealName {
    companion object {
        private const val TAG = "MpH5RealName"
    }

    @JsMethod(
        module = "ui",
        methodName = "showRealNameVerified",
        description = "美拍实名"
    )
    fun invoke(@Param(type = ParamType.JSON_PARAM) jsParam: String?, @Param(type = ParamType.CONTEXT) context: Context?, @Param(
        type = ParamType.JS_PARAM
    ) uiJsParam: UiJsParam?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        MLog.info(TAG, "showRealNameVerified")
        // When the bridge has no YY2MPVerifiedAction available, nothing opens and the method still
        // returns normally.
        ApiBridge.getApi(YY2MPVerifiedAction::class.java).let {
            it?.showVerifiedActivity(context!!, null)
        }
        // The fixed string "1" goes back to the JS caller whether or not the screen opened.
        return "1"
    }
}
