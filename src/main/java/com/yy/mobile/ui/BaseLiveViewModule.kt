package com.yy.mobile.ui

import android.arch.lifecycle.ViewModel
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import io.reactivex.disposables.CompositeDisposable

/**
 * A live screen's view model that reacts to the channel: what it registers runs on the main
 * thread on each channel join, until the view model is cleared.
 */
open class BaseLiveViewModule : ViewModel() {

    open val TAG = "BaseLiveViewModule"

    private val mChannelDisposable = CompositeDisposable()

    fun registerJoinChannelSuc(block: () -> Unit) {
        mChannelDisposable.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelSuccess_EventArgs::class.java, true)
                .subscribe { block() })
    }

    override fun onCleared() {
        mChannelDisposable.clear()
        super.onCleared()
    }
}
