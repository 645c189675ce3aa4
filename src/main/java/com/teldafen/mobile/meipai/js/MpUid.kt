/*
 * Looks up the login user's personal card and sends its mpuid to the page's callback as text.
 */
package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * The login user's MeiPai uid, answered through the page's callback.
 */
class MpUid {
    @JsMethod(module = "data", methodName = "getThirdUid", description = "美拍uid")
    fun invoke(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String? {
        MeiPaiUserInfoCore.requestMPPersonalCardUserInfo(LoginUtil.getUid())
            .subscribe({ callback?.invokeCallback(it.mpuid.toString()) }, RxUtils.errorConsumer("MpUid"))
        // The method's own result is always null. The answer comes only through the callback once
        // the card arrives, and not at all if the request fails.
        return null
    }
}
