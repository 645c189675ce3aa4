/*
 * Answers the fans-rank page's data requests through its callback: the app version, the anchor as
 * the channel's current top-mic id, and the act id of the video info now playing. The first two
 * answer at once. The live id answers only after the video info query emits.
 */
package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.channel.videoinfo.MPVideoInfoMgr
import com.teldafen.mobile.meipai.spdt.MeipaiVersion
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * What the fans-rank page asks of the room: the app version, the anchor and the live now playing.
 */
class MeipaiFansRank {
    @JsMethod(module = "data", methodName = "appVersion", description = "app版本")
    fun getAppVersion(@Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        callback?.invokeCallback(MeipaiVersion().version)
    }

    @JsMethod(module = "data", methodName = "getAnchorId", description = "主播id")
    fun getAnchorId(@Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        // The id is sent as decimal text, so a top-mic id of 123 arrives as "123".
        callback?.invokeCallback(ICoreManagerBase.getChannelLinkCore().currentTopMicId.toString())
    }

    @JsMethod(module = "data", methodName = "getLiveId", description = "直播id")
    fun getLiveId(@Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        // If the query fails, the error goes to RxUtils' error consumer and the page gets no
        // answer.
        MPVideoInfoMgr.queryCurrentVideoInfo()
            .subscribe({ callback?.invokeCallback(it.actid) }, RxUtils.errorConsumer("MeipaiFansRank"))
    }
}
