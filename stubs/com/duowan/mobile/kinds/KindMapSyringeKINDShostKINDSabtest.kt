// Stand-in for the host app's generated kind map of its abtest module (module name "hostKINDSabtest").
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest

class KindMapSyringeKINDShostKINDSabtest : KindMapSyringe {
    override fun injectFeatureInto(
        featureMap: MutableMap<String, Class<out Kind>>,
        wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
    ) {
        featureMap["async_content"] = AsyncContentABTest::class.java
        wrapperMap[AsyncContentABTest::class.java] = AsyncContentABTestWrapper::class.java
        featureMap["async_content_733_feature"] = AsyncContent733FeatureABTest::class.java
        wrapperMap[AsyncContent733FeatureABTest::class.java] = AsyncContent733FeatureABTestWrapper::class.java
    }
}
