/*
 * Maps a bridge method's parameter names to its call arguments by position; a null argument array
 * yields a null map.
 */
package com.duowan.mobile.unionpcbridge.bridge.send.datafactory

import com.duowan.mobile.annotation.BridgeMethodProperties

class DefaultParamsMapFactory: ParamsMapFactory {

    override fun getParamsMap(methodInfo: BridgeMethodProperties, params: Array<out Any?>?): Map<String, Any?>? {
        val key = methodInfo.params.values.map { it.name }
        val value = params?.filter { it == null || !it.javaClass.isInterface } ?: return null
        // zip truncates to the shorter list, so 3 names and 2 arguments give 2 entries.
        return key.zip(value).toMap()
    }

}
