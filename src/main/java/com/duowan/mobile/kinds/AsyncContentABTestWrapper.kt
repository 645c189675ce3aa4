/*
 * Wrapper that binds AsyncContentABTest to the storage key "async_content" in group
 * "livebasemedia", listing Default before Enabled.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest

/**
 * Kinds-compiler form of the wrapper of [AsyncContentABTest]: variant i has the value i.
 */
class AsyncContentABTestWrapper(storage: KindStorage, clz: Class<AsyncContentABTest>) :
    LayerKindWrapper<AsyncContentABTest>(storage, "async_content", 0, clz, 2, "AsyncContentABTest", "livebasemedia", "value") {

    /**
     * Enabled sits at index 1, so its value is 1; moving it would change which variant a stored 1
     * selects.
     */
    override fun getAllFeaturesInstance(): List<Kind> = listOf(AsyncContentABTest.Default(), AsyncContentABTest.Enabled())

    override fun getValueByIndex(index: Int): Int = index
}
