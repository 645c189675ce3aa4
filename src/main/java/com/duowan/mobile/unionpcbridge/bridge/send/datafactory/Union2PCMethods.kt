package com.duowan.mobile.unionpcbridge.bridge.send.datafactory

import com.duowan.mobile.annotation.BridgeMethodProperties

/**
 * 运行期间的所有操作
 */
object Union2PCMethods {

    /**
     * 所有方法的合集
     */
    var union2PCMethods: List<BridgeMethodProperties> = arrayListOf()

}
