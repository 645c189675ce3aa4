/*
 * Reads A/B-test values for KindStorage through YYABTestSDK and caches int and string results per
 * key in ABStorageCache, so the SDK is queried, and the event reported, only on the first read of
 * a key. The boolean methods and every put method store nothing. A non-positive int or an empty
 * string falls back to the caller's default.
 */
package com.duowan.mobile.main.kinds

import com.yy.abtest.YYABTestSDK
import org.json.JSONObject

/**
 * YYABTest  Storage
 */
internal class ABStorage : KindStorage {

    /**
     * Debug mode is fixed off, and getBoolean ignores its default and always returns false.
     */
    override fun isDebug(): Boolean = false

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = false

    override fun putBoolean(key: String, value: Boolean) {
    }

    override fun getInt(key: String, defaultValue: Int, paramId: String): Int {
        val config = if (ABStorageCache.abTestCacheForInt.containsKey(key)) {
            ABStorageCache.abTestCacheForInt[key]
        } else {
            // On a miss, this caches the layer's paramId value, or 0 when the layer has no config.
            // The report below then fires only once per key, because later reads hit the cache.
            ABStorageCache.abTestCacheForInt[key] =
                YYABTestSDK.getInstance().getLayerConfig(key)?.optInt(paramId) ?: 0
            YYABTestSDK.getInstance().reportLayerEvent(key)
            YYABTestSDK.getInstance().getLayerConfig(key)?.optInt(paramId) ?: 0
        }
        // For example, a cached 0 with a default of 5 returns 5, and a config of 3 returns 3.
        return if (config != null && config > 0) {
            Logger.i(TAG, "[getInt] key = $key  config = $config")
            config
        } else {
            Logger.i(TAG, "[getInt] key = $key  config is null, get the defaultValue = $defaultValue")
            defaultValue
        }
    }

    override fun putInt(key: String, value: Int) {
    }

    override fun getString(key: String, defaultValue: String): String {
        val config = if (ABStorageCache.abTestCacheForString.containsKey(key)) {
            ABStorageCache.abTestCacheForString[key]
        } else {
            // The SDK result is cached as it is, even when empty, so later reads of that key skip
            // the SDK and return the default again.
            val value = YYABTestSDK.getInstance().getConfigAndReportHido(key)
            ABStorageCache.abTestCacheForString[key] = value
            value
        }
        return if (!config.isNullOrEmpty()) {
            Logger.i(TAG, "[getString] key = $key  config = $config")
            config
        } else {
            Logger.i(TAG, "[getString] key = $key  config is null, get the defaultValue = $defaultValue")
            defaultValue
        }
    }

    override fun putString(key: String, value: String) {
    }

    companion object {
        /**
         * 日志tag
         */
        internal const val TAG = "Kinds"
        /**
         * ab方式
         */
        internal const val ACTION = "action"
    }

}
