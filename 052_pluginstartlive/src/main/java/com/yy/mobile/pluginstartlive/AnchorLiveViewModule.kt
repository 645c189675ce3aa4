/*
 * Keeps the state of an anchor's live session and funnels server broadcasts and a local kick event
 * into one end-of-live path. Its init starts the filter core and registers subscriptions, and the
 * handlers shown here are added to mCompositeDisposable. onCleared disposes of that container and
 * then leaves the channel. onLiveEnd stops the live and asks for a screenshot with a one-second
 * limit. It then stores the bitmap, or null, in screenShot and switches scene to LiveEnd on the
 * main thread. endLiveReason and punishNotify carry code and message pairs for observers.
 */
package com.yy.mobile.pluginstartlive

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKickNotify_EventArgs
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.IChannelCore
import com.yy.mobile.pluginstartlive.startlivecore.IVideoFilterCore
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import protocol.server.nano.MeipaiVideoStartLive

class AnchorLiveViewModule : BaseAnchorLiveViewModule() {

    companion object {
        const val MULTI_KICK_OFF_BY_OTHER = "MULTI_KICK_OFF_BY_OTHER"

        /**
         * ViewModelProviders scopes the instance to the owner, so repeated calls with the same
         * activity or fragment return the same view model; any other Context yields null.
         */
        fun get(context: Context): AnchorLiveViewModule? {
            // Fragment is not a Context subtype, so check against Any
            val owner: Any = context
            return when (owner) {
                is Fragment -> ViewModelProviders.of(owner).get(AnchorLiveViewModule::class.java)
                is FragmentActivity -> ViewModelProviders.of(owner).get(AnchorLiveViewModule::class.java)
                else -> null
            }
        }
    }

    private val TAG = "AnchorLiveViewModule"

    override fun getTAG() = TAG

    /**
     * Each value is the code and msg of a PopWinNotify broadcast, set on the main thread.
     */
    val punishNotify by lazy { MutableLiveData<Pair<String, String>>() }

    var screenShot: Bitmap? = null

    /**
     * The first element is either a numeric server result as text or MULTI_KICK_OFF_BY_OTHER, and
     * the second is the reason text. It is set before onLiveEnd runs, so it is already present
     * when the scene becomes LiveEnd.
     */
    var endLiveReason: Pair<String, String>? = null

    init {
        MLog.info(TAG, "init")

        ICoreManagerBase.getCore(IVideoFilterCore::class.java)?.init()
        registerLiveEnd()
        registerPublishResult()
        registerLivePunish()
        registerMultiKickOffNotify()
        LoginUtil.synchronizeUnionLoginState()
    }

    /**
     * The anchor info is reset and the subscriptions are disposed of before leaving the channel.
     */
    override fun onCleared() {
        getCore(IAnchorLiveCore::class.java)?.setCurrentAnchorInfo(null)
        mCompositeDisposable.clear()
        getCore(IChannelCore::class.java)?.leaveChannel()
        super.onCleared()
    }

    override fun onLiveEnd(leaveAuthChannel: Boolean) {
        MLog.info(TAG, "onLiveEnd: leaveAuthChannel:$leaveAuthChannel")

        getCore(IAnchorLiveCore::class.java)?.stopLive(leaveAuthChannel)

        // Both the success and the error branch use this, so the scene reaches LiveEnd even when
        // no screenshot is available.
        fun changeToLiveEndMode(bitmap: Bitmap?) {
            screenShot = bitmap
            scene.value = Scene.LiveEnd
        }

        // If the core is absent or never calls back, the Single never emits, and the timeout
        // forces the error branch after one second.
        mCompositeDisposable.add(screenShotSingle()
                .timeout(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            MLog.info(TAG, "getScreenShot: complete")
                            changeToLiveEndMode(it)
                        },
                        Consumer {
                            MLog.error(TAG, "getScreenShot error: ", it)
                            changeToLiveEndMode(null)
                        }
                )
        )

    }

    private fun registerLiveEnd() {
        MLog.info(this, "registerLiveEnd")
        mCompositeDisposable.add(ICoreManagerBase.getEntCore()
                .registerBroadcast(MeipaiVideoStartLive.StopLivingRsp::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            // For example, a result of 3 with a matching actid stores ("3",
                            // reason) and ends the live. A result of 0 with a matching actid ends
                            // it without a reason. A response for another actid is only logged.
                            val currentActId = getCore(IAnchorLiveCore::class.java)?.currentAnchorInfo?.actid
                            if (it.result != 0 && it.actid == currentActId) {
                                endLiveReason = Pair(it.result.toString(), it.reason)
                            }
                            MLog.info(TAG, "registerLiveEnd: result:${it.result}, reason:${it.reason}, actid:${it.actid}")
                            if (it.actid == currentActId) {
                                onLiveEnd(false)
                            }
                        },
                        Consumer {
                            // If the broadcast stream fails, the live is ended without setting a
                            // reason.
                            MLog.error(TAG, "registerLiveEnd error: ", it)
                            onLiveEnd(false)
                        }
                )
        )
    }

    private fun registerLivePunish() {
        MLog.info(this, "registerLivePunish")
        mCompositeDisposable.add(ICoreManagerBase.getEntCore()
                .registerBroadcast(MeipaiVideoStartLive.PopWinNotify::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { punishNotify.value = Pair(it.code, it.msg) },
                        Consumer {
                            MLog.error(TAG, "registerLivePunish error: ", it)
                            onLiveEnd(false)
                        }
                )
        )
    }

    private fun registerMultiKickOffNotify() {
        MLog.info(TAG, "registerMultiKickOffNotify")
        mCompositeDisposable.add(RxBus.getDefault()
                .register(IChannelLinkClient_onCurrentMultiKickNotify_EventArgs::class.java)
                .subscribe(
                        Consumer {
                            MLog.info(TAG, "registerMultiKickOffNotify: be kicked off, reason = ${it.reason}")
                            // The reason is stored before onLiveEnd so that the end screen can
                            // tell a kick apart from a server stop.
                            endLiveReason = Pair(MULTI_KICK_OFF_BY_OTHER, it.reason)
                            onLiveEnd()
                        },
                        RxUtils.errorConsumer(TAG)
                )
        )
    }

    /**
     * This turns the core's callback into a Single; a null bitmap becomes an error, which
     * onLiveEnd maps back to a null screenShot.
     */
    private fun screenShotSingle(): Single<Bitmap?> {
        return Single.create(SingleOnSubscribe<Bitmap?> { emitter ->
            getCore(IAnchorLiveCore::class.java)?.getScreenShot { bitmap ->
                if (bitmap != null) {
                    emitter.onSuccess(bitmap)
                } else {
                    emitter.onError(NullPointerException("screenShot is null"))
                }
            }
        })
    }

}
