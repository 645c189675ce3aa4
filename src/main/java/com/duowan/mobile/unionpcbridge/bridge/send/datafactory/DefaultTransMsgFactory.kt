/*
 * Turns a reflective call on a bridged class into a TransMsg. The method's BridgeMethodProperties
 * are looked up in Union2PCMethods by class simple name and method name. Those properties supply
 * the message name and, through a lazily built DefaultParamsMapFactory, the params map.
 */
package com.duowan.mobile.unionpcbridge.bridge.send.datafactory

import com.duowan.mobile.annotation.BridgeMethodProperties
import com.duowan.mobile.unionpcbridge.bridge.data.TransMsg

import java.lang.reflect.Method

class DefaultTransMsgFactory: TransMsgFactory {

    private val paramsMapFactory by lazy { DefaultParamsMapFactory() }

    override fun <T> getTransMsg(clazz: Class<T>, method: Method, paramsObject: Array<out Any?>?): TransMsg {

        // The first matching entry wins; no match, including an empty list, falls through to the
        // exception below.
        val methodProperties = Union2PCMethods.union2PCMethods.firstOrNull {
            it.classSimppleName == clazz.simpleName && it.methodName == method.name
        }

        methodProperties?.let {
            return TransMsg(getMsgName(it), getParamsMap(it, paramsObject))
        }

        throw Exception("the method is not annotated:${method.name}")
    }

    private fun getMsgName(methodInfo: BridgeMethodProperties): String {
        return if (methodInfo.methodKey.isEmpty()) methodInfo.methodName else methodInfo.methodKey
    }

    private fun getParamsMap(methodInfo: BridgeMethodProperties, params: Array<out Any?>?): Map<String, Any?>? {
        return paramsMapFactory.getParamsMap(methodInfo, params)
    }
}
