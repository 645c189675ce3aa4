package com.yy.mobile.pluginstartlive.template.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * Config of the end-of-live summary; the anchor plug-ins hang their components and configs on it.
 */
class LiveEndBaseConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onContainerInit(arguments: Bundle?) {}

    override fun onInitDone() {}

    override fun onContainerUninit() {}
}
