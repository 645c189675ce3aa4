/*
 * Configures a trunk container that requests portrait orientation when it is the root, while its
 * three lifecycle hooks do nothing.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class VivoLiveOverConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int {
        return SCREEN_ORIENTATION_PORTRAIT // default portrait when be root container
    }

    /**
     * The arguments are ignored and no state is created, so the later hooks have nothing to finish
     * or release.
     */
    override fun onContainerInit(arguments: Bundle?) {
    }

    override fun onInitDone() {
    }

    override fun onContainerUninit() {
    }
}
