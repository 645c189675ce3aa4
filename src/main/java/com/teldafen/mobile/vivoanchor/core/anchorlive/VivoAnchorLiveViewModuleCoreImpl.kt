/*
 * Registered as the IAnchorLiveViewModuleCore implementation. It returns the
 * VivoAnchorLiveViewModule for the given context, falls back to the stored activity when the
 * context is null, and returns null when neither exists.
 */
package com.teldafen.mobile.vivoanchor.core.anchorlive

import android.app.Activity
import android.content.Context
import com.teldafen.mobile.vivoanchor.component.viewmodel.VivoAnchorLiveViewModule
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore

@DartsRegister(dependent = IAnchorLiveViewModuleCore::class)
class VivoAnchorLiveViewModuleCoreImpl : IAnchorLiveViewModuleCore {

    /**
     * Set from outside and only read as the null-context fallback.
     */
    var currentAnchorLiveActivity: Activity? = null;


    override fun getAnchorLiveViewModule(context: Context?): BaseAnchorLiveViewModule? {
        if (context != null) {
            return VivoAnchorLiveViewModule.get(context)
        } else {
            currentAnchorLiveActivity?.let {
                return VivoAnchorLiveViewModule.get(it)
            }
            return null
        }
    }
}
