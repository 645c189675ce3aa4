/*
 * Resolves the anchor live view module for a context, falling back to a stored activity when no
 * context is given.
 */
package com.teldafen.mobile.yyanchor.core.anchorlive

import android.app.Activity
import android.content.Context
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveViewModule
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore

/**
 * 开播页面统一操作类
 *
 */
@DartsRegister(dependent = IAnchorLiveViewModuleCore::class)
class YYAnchorLiveViewModuleCoreImpl : IAnchorLiveViewModuleCore {

    /**
     * Fallback used only when getAnchorLiveViewModule gets a null context; it stays null until
     * some caller assigns it.
     */
    var currentAnchorLiveActivity: Activity? = null

    override fun getAnchorLiveViewModule(context: Context?): BaseAnchorLiveViewModule? {
        if (context != null) {
            return YYAnchorLiveViewModule[context]
        }
        // Returns null when both the context and currentAnchorLiveActivity are null.
        return currentAnchorLiveActivity?.let { YYAnchorLiveViewModule[it] }
    }

}
