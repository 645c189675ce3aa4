/*
 * Transforms message text into the string placed in the outgoing intent, such as Base64.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

/**
 * @Description 与PC透传消息编码器
 */
interface PCMsgEncoder {

    fun enCode(str: String): String
}
