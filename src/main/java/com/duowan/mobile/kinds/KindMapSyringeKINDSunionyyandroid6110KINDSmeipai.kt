/*
 * Fills two caller-supplied maps so that three string feature keys each point to a Kind class, and
 * each of those classes points to its wrapper class.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.teldafen.mobile.meipai.abtest.IPv6BigCustomerABTest
import com.teldafen.mobile.meipai.abtest.IPv6GslbABTest
import com.teldafen.mobile.meipai.abtest.IPv6MediaABTest

class KindMapSyringeKINDSunionyyandroid6110KINDSmeipai : KindMapSyringe {
    /**
     * The keys and classes go in as pairs, one entry in each map. Because put overwrites, an
     * existing entry for the same key or class is replaced.
     */
    override fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>, wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>) {
        featureMap.put("meipai_ipv6_dual_media", IPv6MediaABTest::class.java)
        // The wrapper classes are not imported, so they resolve from this same package.
        wrapperMap.put(IPv6MediaABTest::class.java, IPv6MediaABTestWrapper::class.java)
        featureMap.put("meipai_ipv6_dual_http", IPv6GslbABTest::class.java)
        wrapperMap.put(IPv6GslbABTest::class.java, IPv6GslbABTestWrapper::class.java)
        featureMap.put("meipai_ipv6_big_customer", IPv6BigCustomerABTest::class.java)
        wrapperMap.put(IPv6BigCustomerABTest::class.java, IPv6BigCustomerABTestWrapper::class.java)
    }
}
