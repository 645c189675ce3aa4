/*
 * Declares typed reads, each returning a caller-supplied default, plus writes and a debug flag;
 * only the integer read takes an extra paramId.
 */
package com.duowan.mobile.main.kinds

interface KindStorage {

    fun isDebug(): Boolean

    fun getInt(key: String, defaultValue: Int, paramId: String): Int

    fun getString(key: String, defaultValue: String): String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putInt(key: String, value: Int)

    fun putString(key: String, value: String)

    fun putBoolean(key: String, value: Boolean)
}
