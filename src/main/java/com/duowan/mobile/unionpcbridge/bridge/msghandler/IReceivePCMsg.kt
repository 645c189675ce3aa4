/*
 * Callback for messages from the PC, with parameters keyed by position, and for disconnection.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

interface IReceivePCMsg {

    /**
     * 功能描述:接受PC消息
     */
    fun onReceivePCMsg(key: String, params: Map<Int, Any?>?)

    /**
     * 功能描述:断开链接
     */
    fun onClear()
}
