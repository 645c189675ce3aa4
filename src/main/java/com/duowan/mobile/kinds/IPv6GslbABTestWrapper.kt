package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.teldafen.mobile.meipai.abtest.IPv6GslbABTest

/**
 * Kinds-compiler form of the wrapper of [IPv6GslbABTest]: variant i has the value i.
 */
class IPv6GslbABTestWrapper(storage: KindStorage, clz: Class<IPv6GslbABTest>) :
    LayerKindWrapper<IPv6GslbABTest>(storage, "meipai_ipv6_dual_http", 0, clz, 2, "IPv6GslbABTest", "meipai", "value") {

    override fun getAllFeaturesInstance(): List<Kind> = listOf(IPv6GslbABTest.Default(), IPv6GslbABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
