package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPJsAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * The MeiPai account token that only the host holds; "" without the host's API.
 */
class MpToken {
    @JsMethod(module = "data", methodName = "getThirdToken", description = "美拍token")
    fun invoke(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        callback?.invokeCallback(ApiBridge.getApi(YY2MPJsAction::class.java)?.thirdToken() ?: "")
    }
}
