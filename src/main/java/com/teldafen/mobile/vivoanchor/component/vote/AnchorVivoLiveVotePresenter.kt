/*
 * Extends the vivo vote presenter so that registering broadcasts also restores a running vote,
 * toasts on vote-config broadcasts and keeps a YYP broadcast registration. The running-vote check
 * asks the vote core for the current channel's vote expiry. If a vote is still live, it sets the
 * shared plugin state to Voting and pushes a LiveVoteInfo to the view. All three subscriptions
 * live in one CompositeDisposable, which is cleared on each re-registration and disposed in
 * onDestroy. endVote moves the shared state back to NoVote.
 */
package com.teldafen.mobile.vivoanchor.component.vote

import com.teldafen.anchorvote.plugincenter.VotePluginStateManager
import com.teldafen.anchorvote.plugincenter.VoteState
import com.teldafen.mobile.flutter.yyp.EntCoreFlutterAdapter
import com.teldafen.mobile.vivo.vote.VivoLiveVotePresenter
import com.teldafen.vote.core.ILiveVoteCore
import com.teldafen.vote.dot.LiveVoteInfo
import com.teldafen.vote.dot.LiveVoteStatus
import com.yy.ent.mobile.vote.domain.pb.nano.LiveVoteProtocol
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.IEntCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AnchorVivoLiveVotePresenter : VivoLiveVotePresenter() {

    private val disposables = CompositeDisposable()
    override fun registerBroadcasts() {
        // clear() disposes the previous subscriptions but keeps the container usable, so calling
        // registerBroadcasts again does not stack duplicate listeners.
        disposables.clear()
        super.registerBroadcasts()

        // No subscribeOn or observeOn is applied here, unlike the broadcast below, so the callback
        // runs on whatever thread the returned stream uses.
        disposables.add(
            ICoreManagerBase.getCore(ILiveVoteCore::class.java).queryVoteExpiredTime(
                LoginUtil.getUid(),
                ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topASid,
                ICoreManagerBase.getChannelLinkCore().currentChannelInfo.subSid
            ).subscribe(
                Consumer<LiveVoteStatus> {
                    MLog.info("LiveVoteComponent", "registerBroadcasts -> status = $it")
                    // Only a zero code with a positive expiry counts as a running vote; any other
                    // code, or an expiry of zero or less, leaves both state and view untouched.
                    if (it.code == 0) {
                        if (it.expiredTimeS > 0) {
                            VotePluginStateManager.updateVoteState(VoteState.Voting)
                            // subSid is read again when the callback runs, so it reflects the
                            // channel at that moment; with no attached view, only the state update
                            // happens.
                            view?.onViewUpdate(
                                LiveVoteInfo(
                                    voteId = it.voteId,
                                    subSid = ICoreManagerBase.getChannelLinkCore()
                                        .currentChannelInfo.subSid,
                                    voteExpiredTimeStamp = it.expiredTimeS
                                )
                            )
                        }
                    }
                }, RxUtils.errorConsumer("LiveVoteComponent")
            )
        )

        // Delivered on the main thread so the toast is shown from the UI thread.
        disposables.add(
            CoreFactory.getCore(IEntCore::class.java)
                .registerBroadcast(LiveVoteProtocol.VoteConfigBroadcast::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { rsp: LiveVoteProtocol.VoteConfigBroadcast ->
                        MLog.info("LiveVoteComponent", "VoteConfigBroadcast# rsp:$rsp")
                        SingleToastUtil.showToast("投票发起成功")
                    },
                    RxUtils.errorConsumer("LiveVoteComponent")
                )
        )

        // The returned disposable is added so this registration ends with the others in onDestroy.
        disposables.add(
            EntCoreFlutterAdapter.registerYYPBroadcast(
                7766,
                1009
            )
        )
    }

    fun endVote() {
        VotePluginStateManager.updateVoteState(VoteState.NoVote)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose(), the container is unusable: anything added later is disposed at once, so
        // registerBroadcasts must not run after this.
        disposables.dispose()
    }
}
