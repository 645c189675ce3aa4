/*
 * Holds two process-wide concurrent registries, one from string names to Kind classes and one from
 * Kind classes to wrapper classes. clear empties both.
 */
package com.duowan.mobile.main.kinds

import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import java.util.concurrent.ConcurrentHashMap

object KindHouse {
    var mFeatureClzs: MutableMap<String, Class<out Kind>> = ConcurrentHashMap()
    var mFeatureWrappers: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>> = ConcurrentHashMap()

    internal fun clear() {
        mFeatureClzs.clear()
        mFeatureWrappers.clear()
    }
}
