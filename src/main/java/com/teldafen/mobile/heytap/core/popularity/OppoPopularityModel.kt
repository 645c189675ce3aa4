/*
 * start subscribes once to the ent core's popularity broadcasts and posts each count to
 * popularityBroadcast. onCleared disposes that subscription. get returns the model scoped to the
 * given fragment, so observers in that scope share one subscription and the latest value.
 */
package com.teldafen.mobile.heytap.core.popularity

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import com.garvato.core.ICoreManagerBase
import com.yy.ent.mobile.vivo.popularity.server.msg.nano.VivoPopularityBroadcast
import io.reactivex.disposables.Disposable

/**
 * Popularity of the OPPO live: the latest popularity count broadcast, once started.
 */
class OppoPopularityModel : ViewModel() {

    /**
     * Null until the first broadcast arrives after start.
     */
    val popularityBroadcast = MutableLiveData<Int?>()
    private var broadcasts: Disposable? = null

    fun start() {
        // Repeated calls do nothing once subscribed. If getEntCore returns null, broadcasts stays
        // null, and a later start tries again.
        if (broadcasts == null) {
            broadcasts = ICoreManagerBase.getEntCore()?.registerBroadcast(VivoPopularityBroadcast.PopularityBroadcast::class.java)
                ?.subscribe { popularityBroadcast.postValue(it.popularity.toInt()) }
        }
    }

    override fun onCleared() {
        broadcasts?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Lets Java code call OppoPopularityModel.get(fragment).
         */
        @JvmStatic
        operator fun get(fragment: Fragment): OppoPopularityModel = ViewModelProviders.of(fragment).get(OppoPopularityModel::class.java)
    }
}
