/*
 * Configures a container by extending TrunkContainerConfig with lifecycle hooks that do nothing
 * and a fixed portrait orientation when the container is the root.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * Container Config
 */
class MeiPaiBaseConfig:TrunkContainerConfig() {

    /**
     * The arguments, including null, are ignored.
     */
    override fun onContainerInit(arguments: Bundle?) {
    }

    override fun onContainerUninit() {
    }
    override fun onInitDone() {
    }

    override fun getOrientationWhenAsRoot() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
