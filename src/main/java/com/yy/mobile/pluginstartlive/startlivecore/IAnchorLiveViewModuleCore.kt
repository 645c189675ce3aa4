package com.yy.mobile.pluginstartlive.startlivecore

import android.content.Context
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule

/**
 * Finds the live-state view model of the anchor screen that a context belongs to.
 */
interface IAnchorLiveViewModuleCore {
    fun getAnchorLiveViewModule(context: Context?): BaseAnchorLiveViewModule?
}
