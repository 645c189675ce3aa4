/*
 * In onCreate it subscribes to the ent core's vote config, progress and end broadcasts, observes
 * them on the main thread and maps their fields to calls on the view. All subscriptions live in
 * one CompositeDisposable, which onDestroy disposes.
 */
package com.teldafen.mobile.vivo.vote

import android.os.Bundle
import com.garvato.core.ICoreManagerBase
import com.teldafen.vote.dot.LiveVoteInfo
import com.yy.ent.mobile.vote.domain.pb.nano.LiveVoteProtocol
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Hands the view the vote service's broadcasts: a started vote, its count and its end.
 */
open class VivoLiveVotePresenter : MvpPresenter<VivoLiveVoteComponent>() {

    /**
     * Holds all three subscriptions so they can be cleared or disposed together.
     */
    private val broadcasts = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBroadcasts()
    }

    open fun registerBroadcasts() {
        // clear disposes earlier subscriptions but keeps the container usable, so calling this
        // again does not leave duplicate subscriptions.
        broadcasts.clear()
        val ent = ICoreManagerBase.getEntCore()
        // subSid is captured once, here. Votes keep the sub-channel that was current at
        // registration until this method runs again.
        val subSid = ICoreManagerBase.getChannelLinkCore().currentChannelInfo.subSid
        // Field 1 becomes the vote id and field 2 the rest of the LiveVoteInfo. If no view is
        // attached, the update is dropped.
        broadcasts.add(ent.registerBroadcast(LiveVoteProtocol.VoteConfigBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.onViewUpdate(LiveVoteInfo(it.get(1).toInt(), subSid, it.get(2))) }, RxUtils.errorConsumer("VivoLiveVotePresenter")))
        // Field 1 is the vote id and field 2 the count. The view ignores ids other than the
        // current vote's.
        broadcasts.add(ent.registerBroadcast(LiveVoteProtocol.VoteProgressBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.voteProgress(it.get(1).toInt(), it.get(2)) }, RxUtils.errorConsumer("VivoLiveVotePresenter")))
        // Fields 1 and 2 are passed as the vote id and end reason.
        broadcasts.add(ent.registerBroadcast(LiveVoteProtocol.VoteEndBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.voteEnd(it.get(1).toInt(), it.get(2).toInt()) }, RxUtils.errorConsumer("VivoLiveVotePresenter")))
    }

    override fun onDestroy() {
        // dispose, unlike clear, makes the container final: anything added later is disposed at
        // once, so registerBroadcasts after onDestroy leaves no live subscription.
        broadcasts.dispose()
        super.onDestroy()
    }
}
