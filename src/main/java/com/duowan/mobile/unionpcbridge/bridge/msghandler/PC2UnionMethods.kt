/*
 * Shared state for incoming messages: the receiver callback and the annotated-method table used to
 * index parameters.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

import com.duowan.mobile.annotation.BridgeMethodProperties

object PC2UnionMethods {

    var receivePCMsg: IReceivePCMsg? = null
    var pc2UnionMethods: List<BridgeMethodProperties> = arrayListOf()
}
