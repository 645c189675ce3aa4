package com.yy.mobile.pluginstartlive

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.support.v4.app.FragmentManager
import com.garvato.core.media.LiveConfigType
import com.teldafen.mobile.magnet.core.repo.KickOffCode
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKickNotify_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs
import com.yy.mobile.pluginstartlive.exitinterceptor.ExitInterceptor
import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.pluginstartlive.template.Scene
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Live state of the anchor screen, shared by its components: the scene (preview, live, end), the
 * exit interceptors and the streams that end a live.
 */
abstract class BaseAnchorLiveViewModule : ViewModel() {

    open val TAG = "BaseAnchorLiveViewModule"

    val scene = MutableLiveData<Scene>().apply { value = Scene.Preview }

    val curBehave = MutableLiveData<LiveConfigType>().apply { value = LiveConfigType.Normal }

    protected val mCompositeDisposable = CompositeDisposable()

    val mExitInterceptors: MutableList<ExitInterceptor> = mutableListOf()

    private val sceneObservers = mutableListOf<Observer<Scene>>()

    abstract fun onLiveEnd(leaveAuthChannel: Boolean)

    fun onLiveEnd() = onLiveEnd(true)

    /**
     * Calls block with the scene now and with every later change, until the view model is cleared.
     */
    fun registerSceneChanged(block: (Scene) -> Unit) {
        val observer = Observer<Scene> { it?.let(block) }
        sceneObservers.add(observer)
        scene.observeForever(observer)
    }

    /**
     * A failed publish during the live ends it.
     */
    fun registerPublishResult() {
        VideoPublishHolder.getVideoPublisher()?.let { publisher ->
            mCompositeDisposable.add(publisher.publishResult().subscribe { success ->
                if (!success && scene.value == Scene.FormalLive) {
                    onLiveEnd()
                }
            })
        }
    }

    /**
     * Emits nothing; a kick-off of the account or of the live channel ends it with the matching error.
     */
    open fun registerKickEvent(): Observable<Any> {
        val bus = RxBus.getDefault()
        return Observable.merge(
            bus.register(IAuthClient_onKickOff_EventArgs::class.java).toObservable()
                .map<Any> {
                    throw when (it.code) {
                        KickOffCode.ResetPassword -> AccountKickedPasswordChanged()
                        KickOffCode.MultiDevice -> AccountKickedByDevice()
                        else -> AccountKickedByPricy(it.uReason ?: "")
                    }
                },
            bus.register(IChannelLinkClient_onCurrentMultiKickNotify_EventArgs::class.java).toObservable()
                .map<Any> { throw ChannelKickedByDevice() },
            bus.register(IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs::class.java).toObservable()
                .map<Any> { throw ChannelKickedByTimeout() })
    }

    /**
     * The interceptors are asked from the lowest level up; if none takes over, the live ends, or the
     * screen closes when there is no live.
     */
    fun onAnchorExit(fragmentManager: FragmentManager, context: Context) {
        val onExit = {
            if (scene.value == Scene.FormalLive) onLiveEnd() else (context as? Activity)?.finish()
            Unit
        }
        val interceptors = mExitInterceptors.sortedBy { it.level }
        if (interceptors.none { it.intercept(onExit, fragmentManager, context) }) {
            onExit()
        }
    }

    override fun onCleared() {
        sceneObservers.forEach { scene.removeObserver(it) }
        mCompositeDisposable.clear()
        super.onCleared()
    }

    class AccountKickedPasswordChanged : Exception()

    class AccountKickedByPricy(val msg: String) : Exception()

    class AccountKickedByDevice : Exception()

    class ChannelKickedByDevice : Exception()

    class ChannelKickedByTimeout : Exception()
}
