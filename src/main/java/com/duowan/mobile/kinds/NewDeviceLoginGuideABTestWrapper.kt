/*
 * Wrapper that binds NewDeviceLoginGuideABTest to the storage key "yy_android_710_denglu_button"
 * in group "pluginunionlive".
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.abtest.guide.NewDeviceLoginGuideABTest

/**
 * Kinds-compiler form of the wrapper of [NewDeviceLoginGuideABTest]: variant i has the value i.
 */
class NewDeviceLoginGuideABTestWrapper(storage: KindStorage, clz: Class<NewDeviceLoginGuideABTest>) :
    LayerKindWrapper<NewDeviceLoginGuideABTest>(storage, "yy_android_710_denglu_button", 0, clz, 2, "NewDeviceLoginGuideABTest", "pluginunionlive", "value") {

    /**
     * Default comes first, so it takes value 0 and Enabled takes value 1; getValueByIndex adds no
     * offset to the index.
     */
    override fun getAllFeaturesInstance(): List<Kind> = listOf(NewDeviceLoginGuideABTest.Default(), NewDeviceLoginGuideABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
