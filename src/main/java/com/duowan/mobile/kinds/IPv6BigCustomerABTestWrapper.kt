/*
 * Wrapper that binds IPv6BigCustomerABTest to the storage key "meipai_ipv6_big_customer" in group
 * "meipai", with the variants Default and Enabled.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.teldafen.mobile.meipai.abtest.IPv6BigCustomerABTest

/**
 * Kinds-compiler form of the wrapper of [IPv6BigCustomerABTest]: variant i has the value i.
 */
class IPv6BigCustomerABTestWrapper(storage: KindStorage, clz: Class<IPv6BigCustomerABTest>) :
    LayerKindWrapper<IPv6BigCustomerABTest>(storage, "meipai_ipv6_big_customer", 0, clz, 2, "IPv6BigCustomerABTest", "meipai", "value") {

    /**
     * Positions define the values, Default 0 and Enabled 1, so the list must keep this order for
     * stored values to keep their meaning.
     */
    override fun getAllFeaturesInstance(): List<Kind> = listOf(IPv6BigCustomerABTest.Default(), IPv6BigCustomerABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
