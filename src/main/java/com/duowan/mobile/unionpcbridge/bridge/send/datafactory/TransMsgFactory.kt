/*
 * Strategy for building a TransMsg from a class, a reflected method and optional arguments, which
 * default to null.
 */
package com.duowan.mobile.unionpcbridge.bridge.send.datafactory

import com.duowan.mobile.unionpcbridge.bridge.data.TransMsg

import java.lang.reflect.Method

interface TransMsgFactory {
    fun <T> getTransMsg(clazz: Class<T>, method: Method, paramsObject: Array<out Any?>? = null): TransMsg
}
