/*
 * Holds the emitter that PCMessageReceiver and PCMessageService push strings into. Each
 * subscription to the Flowable from register overwrites this emitter, so values go only to the
 * latest subscriber and are dropped before anyone subscribes.
 */
package com.duowan.mobile.unionpcbridge.bridge.receiver

import android.support.v4.content.LocalBroadcastManager
import android.util.Log

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

object ReceiverManager {

    private var pcMessageReceiver: PCMessageReceiver? = null

    var emitter: FlowableEmitter<String>? = null

    fun register(): Flowable<String> {
        // The lambda runs on subscription, not on this call; BUFFER queues values the subscriber
        // has not yet requested.
        return Flowable.create<String>({
            Log.i("ReceiverManager", "register")
            emitter = it
        }, BackpressureStrategy.BUFFER)
    }

    fun unRegister() {
        pcMessageReceiver?.let { receiver ->
            UnionPCBridge.application?.applicationContext?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
            }
        }
    }
}
