/*
 * Gives an Int-valued MixedKindWrapper whose reads pass mParamId through to KindStorage.getInt.
 */
package com.duowan.mobile.main.kinds.wrapper

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage

abstract class LayerKindWrapper<T : Kind>(
    storage: KindStorage,
    storageKey: String,
    dfValue: Int,
    clz: Class<T>,
    valueCount: Int,
    alias: String,
    group: String,
    private val mParamId: String,
) : MixedKindWrapper<T, Int>(storage, storageKey, dfValue, clz, valueCount, alias, group) {

    override fun storageValue(): Int {
        // The default is cast to Number and narrowed with toInt.
        return getMStorage().getInt(storageKey(), (getMDefaultValue() as Number).toInt(), mParamId)
    }

    /**
     * Writes omit mParamId because putInt has no such parameter.
     */
    override fun storeValue(value: Int) {
        getMStorage().putInt(storageKey(), value)
    }

    override fun type(): Class<*> {
        // This is the primitive int class, not boxed Integer.
        return Int::class.javaPrimitiveType!!
    }
}
