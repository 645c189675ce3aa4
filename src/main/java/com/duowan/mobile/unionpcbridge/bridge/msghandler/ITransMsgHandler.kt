/*
 * Contract for sending messages to the PC and handling messages received from it.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

import com.duowan.mobile.unionpcbridge.bridge.data.TransMsg

interface ITransMsgHandler {

    fun sendMsg(transMsg: TransMsg)

    fun onReceive(transMsg: TransMsg)
}
