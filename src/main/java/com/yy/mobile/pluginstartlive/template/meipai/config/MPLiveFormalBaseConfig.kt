package com.yy.mobile.pluginstartlive.template.meipai.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * Config of the anchor's formal MeiPai live; the MeiPai plug-in hangs its components on it.
 */
class MPLiveFormalBaseConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onContainerInit(arguments: Bundle?) {}

    override fun onInitDone() {}

    override fun onContainerUninit() {}
}
