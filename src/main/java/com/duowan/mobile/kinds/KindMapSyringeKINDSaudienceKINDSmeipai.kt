/*
 * Registers three feature keys, each mapped to a kind class, and pairs each kind class with its
 * wrapper class in maps the caller supplies.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.teldafen.mobile.meipai.abtest.IPv6BigCustomerABTest
import com.teldafen.mobile.meipai.abtest.IPv6GslbABTest
import com.teldafen.mobile.meipai.abtest.IPv6MediaABTest

class KindMapSyringeKINDSaudienceKINDSmeipai : KindMapSyringe {
  /**
   * Fills both maps in place, and existing entries under the same keys are overwritten.
   */
  override fun injectFeatureInto(
    featureMap: MutableMap<String, Class<out Kind>>,
    wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
  ) {
    // The kind class stored here becomes the key for its wrapper, so a lookup goes from key to
    // kind to wrapper.
    featureMap["meipai_ipv6_dual_media"] = IPv6MediaABTest::class.java
    wrapperMap[IPv6MediaABTest::class.java] = IPv6MediaABTestWrapper::class.java
    featureMap["meipai_ipv6_dual_http"] = IPv6GslbABTest::class.java
    wrapperMap[IPv6GslbABTest::class.java] = IPv6GslbABTestWrapper::class.java
    featureMap["meipai_ipv6_big_customer"] = IPv6BigCustomerABTest::class.java
    wrapperMap[IPv6BigCustomerABTest::class.java] = IPv6BigCustomerABTestWrapper::class.java
  }
}
