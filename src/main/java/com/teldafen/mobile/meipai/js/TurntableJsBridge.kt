/*
 * Serves the turntable page. Opening the gift panel is handled here on the current activity.
 * Closing the dial and the running check go to the host's YY2MPJsAction and do nothing without it.
 */
package com.teldafen.mobile.meipai.js

import android.support.v4.app.FragmentActivity
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.meipai.api.YY2MPJsAction
import com.teldafen.mobile.meipai.gift.ui.GiftComponent
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.util.javascript.apiModule.IApiModule

/**
 * The turntable page's calls: it opens the room's gift panel; the dial itself is the host's.
 */
class TurntableJsBridge {
    @JsMethod(module = "ui", methodName = "openGift", description = "打开礼物面板")
    fun OpenMPGiftCompone(@Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        // The panel is a fragment popup, so it needs a FragmentActivity. If there is no current
        // activity, or it is another kind, the call is dropped silently.
        val activity = GlobalActivityManager.INSTANCE.currentActivity as? FragmentActivity ?: return
        // The panel always opens with isLandscape false, under the tag "GiftComponent".
        GiftComponent.newInstance(false).show(activity.supportFragmentManager, "GiftComponent")
    }

    @JsMethod(module = "ui", methodName = "closeDial", description = "关闭转盘")
    fun CloseMPTurntableCompone(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        ApiBridge.getApi(YY2MPJsAction::class.java)?.closeDial()
    }

    @JsMethod(module = "ui", methodName = "isDialRunning", description = "转盘是否转动中")
    fun IsDialRunnig(@Param(type = ParamType.JSON_PARAM) params: String?, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?) {
        // The page's params go to the host, and this method itself does not invoke the callback.
        ApiBridge.getApi(YY2MPJsAction::class.java)?.isDialRunning(params)
    }
}
