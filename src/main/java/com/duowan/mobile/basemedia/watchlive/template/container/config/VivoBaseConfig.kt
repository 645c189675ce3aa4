/*
 * A container configuration whose init, container-setup and teardown hooks all do nothing; its
 * only behaviour is returning a fixed portrait orientation.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class VivoBaseConfig : TrunkContainerConfig() {

    override fun onInitDone() {
    }

    /**
     * Returns a fixed portrait orientation for every call, whatever the device state.
     */
    override fun getOrientationWhenAsRoot(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onContainerInit(arguments: Bundle?) {
    }

    override fun onContainerUninit() {
    }


}
