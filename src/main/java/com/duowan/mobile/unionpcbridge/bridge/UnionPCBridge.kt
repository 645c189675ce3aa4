/*
 * Holds the settings read when messages are sent: package name, action and application, which init
 * sets and sending needs. Also hands out dynamic proxies backed by PcImplInvocation for a given
 * interface.
 */
package com.duowan.mobile.unionpcbridge.bridge

import android.app.Application
import java.lang.reflect.Proxy

object UnionPCBridge {

    var packageName = ""
    var action = ""
    var application: Application? = null

    fun init(context: Application, packageName: String, action: String) {
        this.packageName = packageName
        this.action = action
        application = context
    }

    fun <T> getPcImpl(clazz: Class<T>, defaultObj: T? = null): T? {
        val mInvocationHandler = PcImplInvocation(defaultObj, clazz)
        return Proxy.newProxyInstance(
            mInvocationHandler.javaClass.classLoader,
            arrayOf(clazz),
            mInvocationHandler
        ) as T
    }
}
