/*
 * Parses JSON text into an instance of the class given at construction, using fastjson with
 * special-key detection disabled.
 */
package com.duowan.mobile.unionpcbridge.bridge.receiver.dataparser

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature

class JsonDecoder<T>(private val clazz: Class<T>): PCMsgDecoder<String, T> {
    override fun decode(source: String): T {
        return JSON.parseObject(source, clazz, Feature.DisableSpecialKeyDetect)
    }
}
