/*
 * Singleton entry point for TransMsg traffic; onReceive and sendMsg each pass the message
 * unchanged to the object held in delegate.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

import com.duowan.mobile.unionpcbridge.bridge.data.TransMsg

object TransMsgHandler: ITransMsgHandler {

    private val delegate = DefaultTranMsgHandler

    override fun onReceive(transMsg: TransMsg) {
        delegate.onReceive(transMsg)
    }

    override fun sendMsg(transMsg: TransMsg) {
        delegate.sendMsg(transMsg)
    }

}
