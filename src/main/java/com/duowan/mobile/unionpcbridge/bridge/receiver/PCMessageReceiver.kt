/*
 * Pushes each broadcast's "data" extra string into ReceiverManager's emitter, or the literal
 * "empty str" when it is absent; does nothing while no emitter is set.
 */
package com.duowan.mobile.unionpcbridge.bridge.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PCMessageReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        ReceiverManager.emitter?.apply {
            val str = intent?.extras?.getString("data") ?: "empty str"
            onNext(str)
        }
    }

}
