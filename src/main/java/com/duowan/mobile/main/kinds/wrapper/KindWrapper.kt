/*
 * Ties a Kind type to one persisted value of TYPE: read and write it under storageKey, map an
 * index to a value, and expose alias, group and debug settings.
 */
package com.duowan.mobile.main.kinds.wrapper

import com.duowan.mobile.main.kinds.Kind

interface KindWrapper<T : Kind, TYPE> {

    fun getAllFeaturesInstance(): List<Kind>

    fun instance(): T

    fun storageKey(): String

    fun storageValue(): TYPE

    fun store(value: TYPE)

    fun storeInstance(instance: T)

    fun type(): Class<*>

    fun alias(): String

    fun enableForDebug(): Boolean

    fun group(): String

    fun getValueByIndex(index: Int): TYPE
}
