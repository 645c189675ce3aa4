/*
 * Configures a trunk container to run in portrait when it is the root, and adds no work to its
 * lifecycle callbacks.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class OPBaseConfig : TrunkContainerConfig() {

    override fun getOrientationWhenAsRoot(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Null arguments are allowed here, and the bundle is never read.
     */
    override fun onContainerInit(arguments: Bundle?) {
    }

    override fun onInitDone() {
    }

    override fun onContainerUninit() {
    }
}
