/*
 * Exposes the tip text of DandelionCollectEvent bus events as LiveData. The view model binds its
 * event handler when it is constructed and unbinds it in onCleared. Each event's tips string is
 * logged and then posted to mDandelionCollectTipLiveData for observers.
 */
package com.teldafen.mobile.meipai.play.vm

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.teldafen.mobile.meipai.fansclub.event.DandelionCollectEvent
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.util.log.MLog

class AudiencePlayTopViewModel : ViewModel(), EventCompat {

    val mDandelionCollectTipLiveData = MutableLiveData<String>()

    init {
        onEventBind()
    }

    companion object {
        const val TAG = "AudiencePlayTopViewModel"
    }

    override fun onCleared() {
        super.onCleared()
        onEventUnBind()
    }

    private var mAudiencePlayTopViewModelSniperEventBinder: EventBinder? = null

    override fun onEventBind() {
        // The binder is created once and reused, so repeated bind calls go through the same
        // instance.
        if (mAudiencePlayTopViewModelSniperEventBinder == null) {
            mAudiencePlayTopViewModelSniperEventBinder = `AudiencePlayTopViewModel$$EventBinder`()
        }
        mAudiencePlayTopViewModelSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        mAudiencePlayTopViewModelSniperEventBinder?.unBindEvent()
    }

    @BusEvent
    fun onDandelionCollect(event: DandelionCollectEvent) {
        MLog.info(TAG, "onDandelionCollect = ${event.tips}")
        // Unlike setValue, postValue may be called from any thread, and observers receive the
        // latest tip on the main thread.
        mDandelionCollectTipLiveData.postValue(event.tips)
    }
}
