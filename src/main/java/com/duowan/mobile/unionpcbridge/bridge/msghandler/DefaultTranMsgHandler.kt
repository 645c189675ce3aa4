/*
 * Sends bridge messages to the PC side as a service intent, and hands messages received from it to
 * the registered receiver. Outgoing messages become Base64-encoded JSON tagged with the configured
 * action and package. Incoming ones have their named parameters turned into positional indexes
 * through the annotated methods in PC2UnionMethods.
 */
package com.duowan.mobile.unionpcbridge.bridge.msghandler

import android.content.Intent
import android.os.Build
import android.util.Log
import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.duowan.mobile.unionpcbridge.bridge.data.TransMsg
import com.google.gson.Gson

object DefaultTranMsgHandler : ITransMsgHandler {

    private const val TAG = "DefaultTranMsgHandler"
    private val gson by lazy { Gson() }
    private val strEncode by lazy { Base64Encoder() }

    override fun sendMsg(transMsg: TransMsg) {
        Log.i(TAG, "send msg:$transMsg")

        val intent = Intent().apply {
            action = "com.duowan.yyplayer.transparent"
            putExtra("action", UnionPCBridge.action)
            putExtra("package", UnionPCBridge.packageName)
            putExtra("version", 1)
            putExtra("data", strEncode.enCode(gson.toJson(transMsg)))
        }
        // From Android 5 a service intent must be explicit: address the service that handles the action.
        UnionPCBridge.application?.packageManager?.resolveService(intent, 0)?.serviceInfo?.let {
            intent.setClassName(it.packageName, it.name)
        } ?: run {
            Log.w(TAG, "no service handles ${intent.action}, msg dropped")
            return
        }
        // From Android O a background app may not call startService, so the foreground variant is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UnionPCBridge.application?.startForegroundService(intent);
        } else {
            UnionPCBridge.application?.startService(intent);
        }
    }

    override fun onReceive(transMsg: TransMsg) {
        // Example: params {"uid":5,"name":"a"} with annotated params 0 as name and 1 as uid give
        // {0:"a",1:5}, sorted by index. Null params pass null on, and an empty map skips the
        // lookup, so it never throws.
        val sortedParams = transMsg.params?.map { pcParam ->
            var paramIndex = PC2UnionMethods.pc2UnionMethods.firstOrNull {
                it.methodKey == transMsg.msgName
            }?.params?.filter { method ->
                method.value.name == pcParam.key
            } ?: throw Exception("${transMsg.msgName} method not annotated with @PC2Union")

            if (paramIndex.isEmpty()) {
                throw Exception("method ${transMsg.msgName}'s param ${pcParam.key} not found")
            }
            // The first matching index is taken, and a later incoming key for the same index
            // overwrites an earlier one.
            paramIndex.keys.toList().get(0) to pcParam.value
        }?.toMap()?.toSortedMap { a, b ->
            a - b
        }

        PC2UnionMethods.receivePCMsg?.onReceivePCMsg(transMsg.msgName, sortedParams)
    }

    /**
     * Gson reads untyped JSON numbers as Double, so this narrows one to the primitive named by
     * realObj; for example, 3.7 with "int" gives 3. Other values pass through unchanged.
     */
    private fun gsonTypeAdapter(jsonObject: Any?, realObj: String): Any? {
        return when (jsonObject) {
            is Double -> {
                when (realObj) {
                    Int::class.javaPrimitiveType!!.name -> {
                        jsonObject.toInt()
                    }
                    Long::class.javaPrimitiveType!!.name -> {
                        jsonObject.toLong()
                    }
                    Short::class.javaPrimitiveType!!.name -> {
                        jsonObject.toInt().toShort()
                    }
                    Float::class.javaPrimitiveType!!.name -> {
                        jsonObject.toFloat()
                    }
                    else -> {
                        jsonObject
                    }
                }
            }
            else -> {
                jsonObject
            }
        }
    }
}
