package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.teldafen.mobile.meipai.abtest.IPv6MediaABTest

/**
 * Kinds-compiler form of the wrapper of [IPv6MediaABTest]: variant i has the value i.
 */
class IPv6MediaABTestWrapper(storage: KindStorage, clz: Class<IPv6MediaABTest>) :
    LayerKindWrapper<IPv6MediaABTest>(storage, "meipai_ipv6_dual_media", 0, clz, 2, "IPv6MediaABTest", "meipai", "value") {

    override fun getAllFeaturesInstance(): List<Kind> = listOf(IPv6MediaABTest.Default(), IPv6MediaABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
