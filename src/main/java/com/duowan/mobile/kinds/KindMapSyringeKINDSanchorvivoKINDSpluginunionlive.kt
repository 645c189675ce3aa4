/*
 * Registers two A/B test classes under their experiment key strings and pairs each class with a
 * wrapper class, writing into maps the caller supplies; an existing entry under the same key is
 * overwritten.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTest

class KindMapSyringeKINDSanchorvivoKINDSpluginunionlive : KindMapSyringe {
    override fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>, wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>) {
        // Each test class goes into both maps, so a class found by key here also has a wrapper
        // entry.
        featureMap["yy_android_truelove_button_experiment"] = TrueLoveButtonABTest::class.java
        wrapperMap[TrueLoveButtonABTest::class.java] = TrueLoveButtonABTestWrapper::class.java
        featureMap["yy_android_710_denglu_button"] = NewDeviceLoginGuideABTest::class.java
        wrapperMap[NewDeviceLoginGuideABTest::class.java] = NewDeviceLoginGuideABTestWrapper::class.java
    }
}
