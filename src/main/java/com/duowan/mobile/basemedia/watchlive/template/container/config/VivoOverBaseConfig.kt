/*
 * Container configuration with empty init, init-done and uninit hooks; its only behavior is
 * reporting portrait orientation when the container is the root.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class VivoOverBaseConfig : TrunkContainerConfig() {
    override fun onContainerInit(arguments: Bundle?) {}

    override fun onInitDone() {}

    override fun onContainerUninit() {}

    override fun getOrientationWhenAsRoot(): Int {
        // Constant portrait, independent of any init arguments, since onContainerInit ignores
        // them.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
