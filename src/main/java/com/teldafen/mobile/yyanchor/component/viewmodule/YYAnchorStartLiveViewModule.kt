package com.teldafen.mobile.yyanchor.component.viewmodule

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.support.v4.app.FragmentActivity
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.component.PublishState
import com.yy.mobile.pluginstartlive.component.viewmodule.LiveAgreementError
import com.yy.mobile.pluginstartlive.component.viewmodule.LoginError
import com.yy.mobile.pluginstartlive.component.viewmodule.NetworkError
import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.util.NetworkUtils
import io.reactivex.Completable

/**
 * Going live from the preview: the checks that come first, then the server's channel check, with
 * the publish state Pending while it runs.
 */
open class YYAnchorStartLiveViewModule : ViewModel() {

    private val publishState = MutableLiveData<PublishState>().apply { value = PublishState.Idle }

    fun getPublishState(): LiveData<PublishState>? = publishState

    /**
     * Fails with the first unmet condition: login, network, agreement, title, label; otherwise
     * completes when the server grants the live channel.
     */
    open fun startLive(activity: FragmentActivity): Completable = Completable.defer {
        val preview = PreviewViewModel.getWithinRepository(activity)?.previewInfo ?: PreviewInfo()
        when {
            !LoginUtil.isLogined() -> Completable.error(LoginError())
            !NetworkUtils.isNetworkAvailable(activity) -> Completable.error(NetworkError())
            getCore(IAgreementCore::class.java)?.getLiveAgreement() == false -> Completable.error(LiveAgreementError())
            preview.mConversation.isBlank() -> Completable.error(TitleEmptyException())
            preview.mPopularLabel.isBlank() -> Completable.error(LabelEmptyException())
            else -> {
                publishState.value = PublishState.Pending
                getCore(IAuthCore::class.java)!!.onCheckChannel(preview).firstOrError().ignoreElement()
                    .doOnComplete { publishState.postValue(PublishState.Publishing) }
                    .doOnError { publishState.postValue(PublishState.Idle) }
            }
        }
    }
}
