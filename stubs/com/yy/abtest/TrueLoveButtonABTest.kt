// Stand-in for the host's kind declared in the AB-test SDK's package.
package com.yy.abtest

import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.kinds.Kind

/**
 * AB switch "yy_android_truelove_button_experiment": the layer's value 1 turns it on, anything else leaves the default.
 */
abstract class TrueLoveButtonABTest : Kind {

    override fun getName(): String = "yy_android_truelove_button_experiment"

    @IntKindValue(0)
    class Default : TrueLoveButtonABTest()

    @IntKindValue(1)
    class Enabled : TrueLoveButtonABTest()
}
