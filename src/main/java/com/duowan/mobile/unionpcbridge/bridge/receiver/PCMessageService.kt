/*
 * Unstarted-bound service that receives PC messages as a Base64 "data" extra on each start
 * command. The text is decoded as UTF-8 and parsed from JSON into a TransMsg for
 * TransMsgHandler.onReceive. The same decoded text is then pushed to ReceiverManager's emitter, if
 * one is set.
 */
package com.duowan.mobile.unionpcbridge.bridge.receiver

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.duowan.mobile.unionpcbridge.bridge.data.TransMsg
import com.duowan.mobile.unionpcbridge.bridge.msghandler.TransMsgHandler
import com.duowan.mobile.unionpcbridge.bridge.receiver.dataparser.Base64Decoder
import com.duowan.mobile.unionpcbridge.bridge.receiver.dataparser.JsonDecoder

class PCMessageService: Service() {

    private val tag = "PCMessageService"

    override fun onCreate() {
        super.onCreate()
        Log.i(tag, "onCreate")
    }

    /**
     * Returns a null binder, so clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val decodedData = intent?.extras?.getString("data")?.let { Base64Decoder().decode(it) } ?: ""

        // A missing extra and an empty decoded payload both end here, before any JSON parsing.
        if (decodedData.isEmpty()) {
            Log.e(tag, "onreceive, but data is null")
            return super.onStartCommand(intent, flags, startId)
        }

        Log.i(tag, "onreceive:$decodedData")

        TransMsgHandler.onReceive(JsonDecoder(TransMsg::class.java).decode(decodedData).apply {
            Log.i(tag, "onreceive, msgName:$msgName")
        })
        ReceiverManager.emitter?.onNext(decodedData)

        return super.onStartCommand(intent, flags, startId)
    }

}
