/*
 * Turns each call on a proxied interface into an outgoing message built from the interface class,
 * method and arguments. If a default object was given, it then runs the same method on that object
 * and returns its result.
 */
package com.duowan.mobile.unionpcbridge.bridge

import com.duowan.mobile.unionpcbridge.bridge.msghandler.TransMsgHandler
import com.duowan.mobile.unionpcbridge.bridge.send.datafactory.DefaultTransMsgFactory
import tv.athena.klog.api.KLog
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class PcImplInvocation<T>(private val defaultObj: Any? = null, private val clazz: Class<T>) : InvocationHandler {

    private val TAG = "PcImplInvocation"

    private val transMsgFactory by lazy {
        DefaultTransMsgFactory()
    }

    override fun invoke(proxy: Any?, method: Method?, params: Array<out Any>?): Any? {
        if (method == null) {
            KLog.e(TAG, "send msg fail, method is null")
            return Unit
        }
        TransMsgHandler.sendMsg(transMsgFactory.getTransMsg(clazz, method, params))
        // 没有默认实现时只透传给PC，否则再调用默认实现
        return when {
            defaultObj == null -> Unit
            // A no-argument call arrives with params null, so the spread form cannot be used here.
            params == null -> method.invoke(defaultObj)
            else -> method.invoke(defaultObj, *params)
        }
    }

}
