/*
 * Formal-stage anchor plugin config that reports, through a Bundle, that the viewer is not an
 * audience.
 */
package com.teldafen.mobile.vivoanchor.template

import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.BranchContainerConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * vivo直播主播模式，正式插件配置
 */

class VivoAnchorLiveFormalPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent) {
    /**
     * Returns a new Bundle on each call holding isAudience = false; the result is a Bundle, not a
     * Boolean.
     */
    fun isAudience() = isAudience(Bundle())

    private fun isAudience(arg: Bundle): Bundle {
        arg.putBoolean("isAudience", false)

        return arg
    }
}
