/*
 * Sends the host's verified-account flag to the page's callback as the text "true" or "false". It
 * sends "false" when the host's YY2MPJsAction is not registered.
 */
package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPJsAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * Asks the host whether the account is verified.
 */
class VerifiedAccount {
    @JsMethod(module = "ui", methodName = "isVerifiedAccount", description = "是否实名")
    fun invoke(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        callback?.invokeCallback((ApiBridge.getApi(YY2MPJsAction::class.java)?.isVerifiedAccount() ?: false).toString())
    }
}
