package com.yy.mobile.pluginstartlive.template.config

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * A portrait root config whose container hooks do nothing; the start-live and MeiPai configs are
 * its subclasses (the factories map each of them by its own class).
 */
abstract class PortraitBaseConfig : TrunkContainerConfig() {
    override fun getOrientationWhenAsRoot(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onContainerInit(arguments: Bundle?) {}

    override fun onInitDone() {}

    override fun onContainerUninit() {}
}
