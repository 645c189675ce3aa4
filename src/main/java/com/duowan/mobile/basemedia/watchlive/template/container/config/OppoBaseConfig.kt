/*
 * Container config fixing portrait orientation for the root case; its init, init-done and uninit
 * callbacks are empty, so nothing happens on them.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class OppoBaseConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int =
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Arguments are ignored here, so a null bundle is harmless.
     */
    override fun onContainerInit(arguments: Bundle?) {

    }

    override fun onInitDone() {

    }

    override fun onContainerUninit() {

    }
}
