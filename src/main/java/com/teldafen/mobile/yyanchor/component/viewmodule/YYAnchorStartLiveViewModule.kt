/*
 * Runs the start-live flow as one deferred Completable, so nothing is checked until subscription
 * and each subscription checks the preview's current data again. The local checks fail without
 * changing publishState. Once they pass, the state turns Pending while preCheck, the channel check
 * and startPublish run in that order, and the granted channel's sid is then recorded with the
 * user's uid.
 */
package com.teldafen.mobile.yyanchor.component.viewmodule

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.support.v4.app.FragmentActivity
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.component.PublishState
import com.yy.mobile.pluginstartlive.component.api.StartLiveCheckCore
import com.yy.mobile.pluginstartlive.component.viewmodule.LiveAgreementError
import com.yy.mobile.pluginstartlive.component.viewmodule.LoginError
import com.yy.mobile.pluginstartlive.component.viewmodule.NetworkError
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.startlivecore.livekit.impl.LiveKitPublishImpl.PublishError
import com.yy.mobile.pluginstartlive.startlivecore.yyimpl.YYAnchorLiveCoreImpl
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.util.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Going live from the preview: the checks that come first, then the start-live check core's and the
 * server's channel check, with the publish state Pending while they run; a granted live is recorded
 * in the live core and published.
 */
open class YYAnchorStartLiveViewModule : ViewModel() {

    /**
     * Starts Idle. Pending is set with setValue, which LiveData allows only on the main thread, so
     * startLive must be subscribed there; postValue lets the end states arrive from any thread.
     */
    private val publishState = MutableLiveData<PublishState>().apply { value = PublishState.Idle }

    fun getPublishState(): LiveData<PublishState>? = publishState

    /**
     * Fails with the first unmet condition: login, network, agreement, title, label, the start-live
     * check; otherwise completes when the server grants the live channel and its stream publishes.
     */
    open fun startLive(activity: FragmentActivity): Completable = Completable.defer {
        // With no PreviewViewModel for the activity, a default-constructed PreviewInfo is checked
        // instead.
        val preview = PreviewViewModel.getWithinRepository(activity)?.previewInfo ?: PreviewInfo()
        when {
            !LoginUtil.isLogined() -> Completable.error(LoginError())
            !NetworkUtils.isNetworkAvailable(activity) -> Completable.error(NetworkError())
            // Only an explicit false fails; a missing agreement core or a null answer lets the
            // start go on.
            getCore(IAgreementCore::class.java)?.getLiveAgreement() == false -> Completable.error(LiveAgreementError())
            // isBlank also rejects whitespace, e.g. a title of three spaces fails here.
            preview.mConversation.isBlank() -> Completable.error(TitleEmptyException())
            preview.mPopularLabel.isBlank() -> Completable.error(LabelEmptyException())
            else -> {
                // A missing StartLiveCheckCore skips preCheck. A missing auth core or video
                // publisher makes !! throw inside the chain, which becomes an error and sets the
                // state back to Idle.
                publishState.value = PublishState.Pending
                (getCore(StartLiveCheckCore::class.java)?.preCheck()?.ignoreElement() ?: Completable.complete())
                    .andThen(Single.defer { getCore(IAuthCore::class.java)!!.onCheckChannel(preview).firstOrError() })
                    .flatMapCompletable { granted ->
                        val error = VideoPublishHolder.getVideoPublisher()!!.startPublish()
                        // A nonzero startPublish code fails the chain before the live core is
                        // updated.
                        if (error != 0) return@flatMapCompletable Completable.error(PublishError(error))
                        (getCore(IAnchorLiveCore::class.java) as? YYAnchorLiveCoreImpl)
                            ?.setCurrentAnchorInfo(IAnchorLiveCore.AnchorLiveInfo(granted.sid.toString(), LoginUtil.getUid()))
                        // Reached even when the live core is absent or of another type; then no
                        // anchor info is recorded.
                        Completable.complete()
                    }
                    .doOnComplete { publishState.postValue(PublishState.Publishing) }
                    .doOnError { publishState.postValue(PublishState.Idle) }
            }
        }
    }
}
