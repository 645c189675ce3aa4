package com.teldafen.mobile.meipai.abtest

import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.kinds.Kind

/**
 * AB switch "meipai_ipv6_dual_http": the layer's value 1 turns it on, anything else leaves the default.
 */
abstract class IPv6GslbABTest : Kind {

    override fun getName(): String = "meipai_ipv6_dual_http"

    @IntKindValue(0)
    class Default : IPv6GslbABTest()

    @IntKindValue(1)
    class Enabled : IPv6GslbABTest()
}
