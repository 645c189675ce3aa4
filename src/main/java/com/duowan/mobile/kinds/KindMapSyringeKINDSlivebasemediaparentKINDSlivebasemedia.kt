/*
 * Fills the caller's two maps for AsyncContentABTest and AsyncContent733FeatureABTest. One map
 * goes from feature key to kind class, the other from kind class to the wrapper class that reads
 * and stores it.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest

/**
 * Kinds-compiler form of the kind map of module "livebasemediaparentKINDSlivebasemedia" (basemedia's
 * BuildConfig.KINDS_INJECT_NAME_ARRAY): the kinds its classes read.
 */
class KindMapSyringeKINDSlivebasemediaparentKINDSlivebasemedia : KindMapSyringe {
    override fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>, wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>) {
        // Each key equals the storage key its wrapper passes to the base, for example
        // "async_content". put overwrites any earlier entry under the same key or class.
        featureMap.put("async_content", AsyncContentABTest::class.java)
        wrapperMap.put(AsyncContentABTest::class.java, AsyncContentABTestWrapper::class.java)
        featureMap.put("async_content_733_feature", AsyncContent733FeatureABTest::class.java)
        wrapperMap.put(AsyncContent733FeatureABTest::class.java, AsyncContent733FeatureABTestWrapper::class.java)
    }
}
