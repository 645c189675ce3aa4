/*
 * A fragment-scoped ViewModel. start subscribes once to the ent core's popularity broadcasts and
 * posts each one into LiveData for observers, and onCleared disposes the subscription.
 */
package com.teldafen.mobile.vivo.component.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import com.garvato.core.ICoreManagerBase
import com.yy.ent.mobile.vivo.popularity.server.msg.nano.VivoPopularityBroadcast
import io.reactivex.disposables.Disposable

/**
 * Popularity of the live: the latest popularity broadcast, once started.
 */
class VivoPopularityModel : ViewModel() {

    /**
     * Holds null until the first broadcast arrives. postValue is used, so delivery may come from
     * any thread.
     */
    val popularityBroadcast = MutableLiveData<VivoPopularityBroadcast.PopularityBroadcast?>()
    private var broadcasts: Disposable? = null

    fun start() {
        // This guard makes repeated start calls subscribe only once. If the ent core is null,
        // broadcasts stays null and a later start tries again.
        if (broadcasts == null) {
            broadcasts = ICoreManagerBase.getEntCore()?.registerBroadcast(VivoPopularityBroadcast.PopularityBroadcast::class.java)
                ?.subscribe { popularityBroadcast.postValue(it) }
        }
    }

    override fun onCleared() {
        broadcasts?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The same fragment always gets back the same instance, so everything started on it is
         * shared.
         */
        @JvmStatic
        fun get(fragment: Fragment): VivoPopularityModel = ViewModelProviders.of(fragment).get(VivoPopularityModel::class.java)
    }
}
