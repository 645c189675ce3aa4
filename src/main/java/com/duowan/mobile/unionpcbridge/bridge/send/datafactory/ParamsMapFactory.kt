/*
 * Strategy for turning a bridge method's metadata and call arguments into a nullable name-to-value
 * map.
 */
package com.duowan.mobile.unionpcbridge.bridge.send.datafactory

import com.duowan.mobile.annotation.BridgeMethodProperties

interface ParamsMapFactory {
    fun getParamsMap(methodInfo: BridgeMethodProperties, params: Array<out Any?>?): Map<String, Any?>?
}
