/*
 * Listens for connectivity events on RxBus and, on a NetworkUnavailable state, calls liveEnd with
 * the activity that activityProvider gives. The activity is looked up when the event arrives, so
 * nothing happens once the provider returns null.
 */
package com.yy.mobile.pluginstartlive.startlivecore

import android.support.v4.app.FragmentActivity
import com.garvato.core.utils.IConnectivityCore
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs
import com.yy.mobile.util.log.MLog
import io.reactivex.disposables.Disposable

/**
 * Between start and stop, ends the live of the screen that activityProvider gives when the network
 * is lost.
 */
class AnchorNetworkMonitor(
    private val activityProvider: () -> FragmentActivity?,
    private val liveEnd: (FragmentActivity) -> Unit
) {
    private var disposable: Disposable? = null

    fun start() {
        // Dropping any earlier subscription first keeps repeated start calls to one listener, so a
        // single loss does not end the live twice.
        stop()
        disposable = RxBus.getDefault().register(IConnectivityClient_onConnectivityChange_EventArgs::class.java, true)
            .filter { it.currentState == IConnectivityCore.ConnectivityState.NetworkUnavailable }
            .subscribe {
                MLog.info(TAG, "network lost, end the live")
                activityProvider()?.let(liveEnd)
            }
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
    }

    companion object {
        private const val TAG = "AnchorNetworkMonitor"
    }
}
