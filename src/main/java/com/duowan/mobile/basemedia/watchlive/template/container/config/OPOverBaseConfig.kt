/*
 * Fixes portrait orientation when this container is the root and leaves its init, init-done and
 * uninit hooks empty, just as OPBaseConfig does.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class OPOverBaseConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onInitDone() {
    }

    override fun onContainerUninit() {
    }

    /**
     * Null arguments are accepted, and nothing is read from them.
     */
    override fun onContainerInit(arguments: Bundle?) {

    }

}
