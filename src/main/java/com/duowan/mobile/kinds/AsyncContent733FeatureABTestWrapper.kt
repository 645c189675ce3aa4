/*
 * Wrapper that binds AsyncContent733FeatureABTest to the storage key "async_content_733_feature",
 * with its two variants Default and Enabled.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest

/**
 * Kinds-compiler form of the wrapper of [AsyncContent733FeatureABTest]: variant i has the value i.
 */
class AsyncContent733FeatureABTestWrapper(storage: KindStorage, clz: Class<AsyncContent733FeatureABTest>) :
    LayerKindWrapper<AsyncContent733FeatureABTest>(storage, "async_content_733_feature", 0, clz, 2, "AsyncContent733FeatureABTest", "livebasemedia", "value") {

    /**
     * List order fixes the values: Default at index 0 gets 0 and Enabled at index 1 gets 1.
     * Reordering the list swaps what a stored value means.
     */
    override fun getAllFeaturesInstance(): List<Kind> =
        listOf(AsyncContent733FeatureABTest.Default(), AsyncContent733FeatureABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
