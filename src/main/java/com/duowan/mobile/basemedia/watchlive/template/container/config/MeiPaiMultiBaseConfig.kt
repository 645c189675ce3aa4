/*
 * Container config that asks for portrait orientation when the container is the root, and does no
 * work in its lifecycle hooks.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class MeiPaiMultiBaseConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int =
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * A null or empty bundle is accepted, since nothing is read.
     */
    override fun onContainerInit(arguments: Bundle?) {

    }

    override fun onInitDone() {

    }

    override fun onContainerUninit() {

    }
}
