// Stand-in for the host's kind declared in the AB-test SDK's package.
package com.yy.abtest.guide

import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.kinds.Kind

/**
 * AB switch "yy_android_710_denglu_button": the layer's value 1 turns it on, anything else leaves the default.
 */
abstract class NewDeviceLoginGuideABTest : Kind {

    override fun getName(): String = "yy_android_710_denglu_button"

    @IntKindValue(0)
    class Default : NewDeviceLoginGuideABTest()

    @IntKindValue(1)
    class Enabled : NewDeviceLoginGuideABTest()
}
