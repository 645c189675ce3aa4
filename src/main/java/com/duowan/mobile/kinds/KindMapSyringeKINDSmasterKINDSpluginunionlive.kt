/*
 * Fills caller-supplied maps so a string key leads to a kind class and that class leads to its
 * wrapper, for two experiments.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTest

/**
 * Kind Map for live
 */
class KindMapSyringeKINDSmasterKINDSpluginunionlive : KindMapSyringe {
    /**
     * Both maps are changed in place; an existing key gets its class replaced.
     */
    override fun injectFeatureInto(
        featureMap: MutableMap<String, Class<out Kind>>,
        wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
    ) {
        featureMap["yy_android_truelove_button_experiment"] = TrueLoveButtonABTest::class.java
        wrapperMap[TrueLoveButtonABTest::class.java] = TrueLoveButtonABTestWrapper::class.java
    
            // Paired like the first entry, so this kind also resolves to a wrapper.
            featureMap["yy_android_710_denglu_button"] = NewDeviceLoginGuideABTest::class.java
            wrapperMap[NewDeviceLoginGuideABTest::class.java] = NewDeviceLoginGuideABTestWrapper::class.java
    }
}
