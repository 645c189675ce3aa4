/*
 * Supplies the video layout scale for lianmai by subclassing LianMaiCoreImpl and overriding only
 * getLianmaiScale, so every other behaviour comes from the base class.
 */
package com.teldafen.mobile.oppoanchor.core.lianmai

import android.app.Activity

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.lianmai.core.ILianmaiCore
import com.yy.mobile.pluginstartlive.lianmai.core.LianMaiCoreImpl
import com.yy.mobile.pluginstartlive.lianmai.core.LianmaiVideoLayoutData
import com.yy.mobile.ui.meidabasicvideoview.compat.mixlayout.layoutparser.VideoLayoutConstants
import com.yy.mobile.ui.utils.DimensUtils

/**
 * Declared with ILianmaiCore as its dependent, tying this subclass to that interface.
 */
@DartsRegister(dependent = ILianmaiCore::class)
class OppoAnchorLianmaiCoreImpl : LianMaiCoreImpl() {
    /**
     * The ratio is the same for every activity; only the top offset changes, with the activity's
     * screen density.
     */
    override fun getLianmaiScale(context: Activity): LianmaiVideoLayoutData {
        // Fixed 4:3 ratio (about 1.333), with the top offset converted from dip to pixels for this
        // activity's density.
        return LianmaiVideoLayoutData(4 / 3f, DimensUtils.dip2pixel(context, VideoLayoutConstants.DEFAULT_VIDEO_TOP.toFloat()))
    }
}
