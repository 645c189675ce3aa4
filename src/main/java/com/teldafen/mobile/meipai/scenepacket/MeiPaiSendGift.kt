/*
 * Serves the page's "sendMpGift" JavaScript call. It parses the JSON params, listens for the next
 * gift-send result on the RxBus, and asks the gift core to send to the current top-mic user. The
 * listener is registered before sending, so a result posted during sendGift is still caught. The
 * call itself returns null; the result reaches the page only through the callback.
 */
package com.teldafen.mobile.meipai.scenepacket

import android.content.Context
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.garvato.core.ICoreManagerBase
import com.google.gson.JsonParser
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.teldafen.mobile.meipai.gift.core.event.SendGiftResultEvent
import com.yy.mobile.RxBus
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * A scene packet page sends a gift ({"giftId", "num"}) to the anchor on the mic; the send's result
 * code goes back through the page's callback.
 */
class MeiPaiSendGift {
    @JsMethod(module = "data", methodName = "sendMpGift", description = "送礼")
    fun invoke(
        @Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.CONTEXT) context: Context?,
        @Param(type = ParamType.JS_PARAM) jsParam: UiJsParam?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?
    ): String? {
        val json = JsonParser().parse(params ?: "{}").asJsonObject
        // giftId is required; if it is missing, the call throws before anything is registered.
        val giftId = json.get("giftId").asInt
        // num defaults to 1 when it is absent.
        val num = json.get("num")?.asInt ?: 1
        val disposable = RxBus.getDefault().register(SendGiftResultEvent::class.java).take(1).subscribe({
            callback?.invokeCallback("{\"result\":${it.paidGiftProtocolRsp?.result ?: it.freeGiftProtocolRsp?.result}}")
        }, RxUtils.errorConsumer("MeiPaiSendGift"))
        try {
            ICoreManagerBase.getCore(IMPGiftCore::class.java).sendGift(giftId,
                ICoreManagerBase.getChannelLinkCore().currentTopMicId, num, 0, HashMap())
        } catch (e: Throwable) {
            // If sending throws, the one-shot listener is dropped before the error is rethrown.
            disposable.dispose()
            throw e
        }
        return null
    }
}
