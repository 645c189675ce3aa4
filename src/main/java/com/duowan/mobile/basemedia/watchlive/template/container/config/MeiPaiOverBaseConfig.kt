/*
 * Configures a container in the same way as MeiPaiBaseConfig: the init, uninit and init-done hooks
 * do nothing, and the root orientation is portrait.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * Container Config
 */
class MeiPaiOverBaseConfig:TrunkContainerConfig() {

    override fun onContainerInit(arguments: Bundle?) {
    }

    override fun onContainerUninit() {
    }
    override fun onInitDone() {
    }

    /**
     * Returns a constant that does not depend on any state or arguments.
     */
    override fun getOrientationWhenAsRoot() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
