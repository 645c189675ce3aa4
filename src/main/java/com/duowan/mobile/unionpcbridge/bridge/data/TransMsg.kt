package com.duowan.mobile.unionpcbridge.bridge.data

/**
 * 透传消息
 */
data class TransMsg(val msgName: String, val params: Map<String, Any?>?) {
}
