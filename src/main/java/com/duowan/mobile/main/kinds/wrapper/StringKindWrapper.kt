/*
 * Keeps a kind's value as a string in KindStorage, reading and writing under the same storageKey()
 * so both sides use one entry.
 */
package com.duowan.mobile.main.kinds.wrapper

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage

abstract class StringKindWrapper<T : Kind>(storage: KindStorage, storageKey: String, dfValue: String, clz: Class<T>, valueCount: Int, alias: String, group: String) : MixedKindWrapper<T, String>(storage, storageKey, dfValue, clz, valueCount, alias, group) {

    override fun storageValue(): String {
        return mStorage.getString(storageKey(), mDefaultValue)
    }

    override fun storeValue(value: String) {
        mStorage.putString(storageKey(), value)
    }

    /**
     * Reports String as the value class, matching the String type argument passed to
     * MixedKindWrapper.
     */
    override fun type(): Class<*> {
        return String::class.java
    }
}
