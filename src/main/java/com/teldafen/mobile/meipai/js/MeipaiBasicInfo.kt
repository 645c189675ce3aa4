/*
 * Answers page requests for the login user's info and for values held by the host's YY2MPJsAction.
 * The user info and the channel token reach the page through its callback. The device and client
 * ids are the call's return value. Each host value falls back to "" when that API is absent.
 */
package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPJsAction
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser

/**
 * The MeiPai host's device and client ids for its pages ("" without the host's API), and the login
 * user's uid, nick and avatar through the page's callback.
 */
class MeipaiBasicInfo {
    @JsMethod(module = "data", methodName = "getUserInfo", description = "用户信息")
    fun getUserInfo(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        // The user info is read cache first and sent to the page as JSON. On failure the error
        // goes to RxUtils' error consumer, tagged with this class, and the callback is not called.
        MeiPaiUserInfoCore.requestChatUserInfo(LoginUtil.getUid(), MeiPaiUserInfoCore.CacheStrategy.CacheFirst)
            .subscribe({ callback?.invokeCallback(JsonParser.toJson(it)) }, RxUtils.errorConsumer("MeipaiBasicInfo"))
    }

    /**
     * The callback parameter is not called here; the page gets the id as the method's result.
     */
    @JsMethod(module = "ui", methodName = "vendorDeviceid", description = "设备id")
    fun getDeviceId(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String =
        ApiBridge.getApi(YY2MPJsAction::class.java)?.deviceId() ?: ""

    @JsMethod(module = "ui", methodName = "vendorChanneltoken", description = "渠道token")
    fun getAccessToken(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        callback?.invokeCallback(ApiBridge.getApi(YY2MPJsAction::class.java)?.channelToken() ?: "")
    }

    /**
     * Like the device id, the client id is returned directly rather than through the callback.
     */
    @JsMethod(module = "ui", methodName = "vendorClientid", description = "客户端id")
    fun getClientId(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String =
        ApiBridge.getApi(YY2MPJsAction::class.java)?.clientId() ?: ""
}
