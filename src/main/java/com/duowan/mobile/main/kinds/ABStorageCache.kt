package com.duowan.mobile.main.kinds

import java.util.HashMap

/**
 * AB实验配置缓存
 */
internal object ABStorageCache {
    /**
     * 原有的key-value字符型缓存
     */
    val abTestCacheForString: MutableMap<String, String> = HashMap()
    /**
     * 原有的key-value INT型缓存
     */
    val abTestCacheForInt: MutableMap<String, Int> = HashMap()
}
