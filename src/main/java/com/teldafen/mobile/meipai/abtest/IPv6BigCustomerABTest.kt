package com.teldafen.mobile.meipai.abtest

import com.duowan.mobile.main.annotation.IntKindValue
import com.duowan.mobile.main.kinds.Kind

/**
 * AB switch "meipai_ipv6_big_customer": the layer's value 1 turns it on, anything else leaves the default.
 */
abstract class IPv6BigCustomerABTest : Kind {

    override fun getName(): String = "meipai_ipv6_big_customer"

    @IntKindValue(0)
    class Default : IPv6BigCustomerABTest()

    @IntKindValue(1)
    class Enabled : IPv6BigCustomerABTest()
}
