/*
 * Intercepts kick-off handling only when the activity is an AnchorLiveActivity whose view module's
 * scene is FormalLive. Any other activity, a missing view module or any other scene gives false.
 */
package com.teldafen.mobile.yyanchor.login.model

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.AnchorLiveActivity
import com.yy.mobile.pluginstartlive.template.Scene

/**
 * 直播页面被踢事件拦截处理
 */
class YYAnchorLiveActivityLoginKickOffInterceptor : YYAnchorKickOffHandler.KickOffWhiteList {

    override fun intercept(activity: FragmentActivity): Boolean {
        var isInLive = false
        if (activity is AnchorLiveActivity) {
            YYAnchorLiveViewModule.get(activity)?.let {
                isInLive = it.scene.value == Scene.FormalLive
            }
        }
        return isInLive
    }
}
