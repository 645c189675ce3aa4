/*
 * Wrapper that binds TrueLoveButtonABTest to the storage key
 * "yy_android_truelove_button_experiment" in group "pluginunionlive", with two variants.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.abtest.TrueLoveButtonABTest

/**
 * Kinds-compiler form of the wrapper of [TrueLoveButtonABTest]: variant i has the value i.
 */
class TrueLoveButtonABTestWrapper(storage: KindStorage, clz: Class<TrueLoveButtonABTest>) :
    LayerKindWrapper<TrueLoveButtonABTest>(storage, "yy_android_truelove_button_experiment", 0, clz, 2, "TrueLoveButtonABTest", "pluginunionlive", "value") {

    /**
     * Index order gives Default value 0 and Enabled value 1, so reordering this list swaps the
     * variant each stored value picks.
     */
    override fun getAllFeaturesInstance(): List<Kind> = listOf(TrueLoveButtonABTest.Default(), TrueLoveButtonABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
