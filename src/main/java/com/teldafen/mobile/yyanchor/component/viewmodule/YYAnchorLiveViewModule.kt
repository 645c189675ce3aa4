/*
 * Keeps the state of an anchor's live session and turns server push messages into errors for the
 * screen. Stop and warning broadcasts from the entertainment core are logged and thrown as typed
 * exceptions, so subscribers get them only through onError. A stop broadcast or a kick also ends
 * the live on the main thread. Scene changes in the init block drive the heartBeat subscription:
 * it starts on FormalLive and is disposed on any other scene and in onCleared.
 */
package com.teldafen.mobile.yyanchor.component.viewmodule

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils

import com.teldafen.mobile.yyanchor.core.anchorlive.VivoAnchorMobileLiveCoreImpl
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.IChannelCore
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.media.LiveConfigType
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.mobilelive.MobileLiveProtocol
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveBC

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit

class YYAnchorLiveViewModule : BaseAnchorLiveViewModule() {
    /**
     * Set to each stop broadcast just before its exception is thrown, so a subscriber handling the
     * error can still read the raw result and extend map.
     */
    var lastUnusualStopLiveReason: AnchorStopLiveBC? = null

    override val TAG = "YYAnchorLiveViewModule"
    companion object {
        /**
         * Scopes the instance to a Fragment or FragmentActivity through ViewModelProviders; any
         * other Context gives null.
         */
        operator fun get(context: Context): YYAnchorLiveViewModule? {
            return if ((context as Any) is Fragment) {
                ViewModelProviders.of(context as Fragment).get(YYAnchorLiveViewModule::class.java)
            } else if (context is FragmentActivity) {
                ViewModelProviders.of(context).get(YYAnchorLiveViewModule::class.java)
            } else {
                null
            }
        }
    }

    /**
     * Set by sendHeartBeat; disposed when the scene leaves FormalLive and in onCleared.
     */
    private var heartBeat: Disposable? = null

    /**
     * The live is stopped in the core before the scene is set to LiveEnd and the behaviour is
     * reset to Normal.
     */
    override fun onLiveEnd(leaveAuthChannel: Boolean) {
        getCore(IAnchorLiveCore::class.java)?.stopLive(true)
        scene.value = Scene.LiveEnd
        curBehave.value = LiveConfigType.Normal
    }

    /**
     * The map never returns normally, so every broadcast ends the stream as an error, after which
     * onLiveEnd runs on the main thread. An extend key that is absent reads as an empty string.
     */
    fun registerLiveUnusualStop(): Flowable<AnchorStopLiveBC> {//违规，封面不合法
        return ICoreManagerBase.getEntCore().registerBroadcast(MobileLiveProtocol.AnchorStopLiveBC::class.java)
                .map<AnchorStopLiveBC> {
                    val warnText = if (it.extend.containsKey("warnText"))
                        it.extend.get("warnText") as String? else ""
                    val anchorMsg = if (it.extend.containsKey("message_anchor"))
                        it.extend.get("message_anchor") as String? else ""
                    val errorMsg = if (it.extend.containsKey("error_msg"))
                        it.extend.get("error_msg") as String? else ""
                    MLog.error(TAG,
                        "getLiveUnusualStop, code:${it.result}, warnText:$warnText, " +
                         "anchorMsg:$anchorMsg, errorMsg:$errorMsg")

                    lastUnusualStopLiveReason = it
                    // For OTHER_FAILED with a non-empty warnText, LiveABCPunish gets the text with
                    // <br> turned into newlines, so "a<br>b" becomes "a\nb". An empty warnText, or
                    // any code not listed, gives UnKnowIllegalException with error_msg or the
                    // default text.
                    throw when (it.result) {
                        AnchorStopLiveBC.ILLEGAL_TEXT -> LiveIllegalText()
                        AnchorStopLiveBC.ILLEGAL_PHOTO -> LiveIllegalCover()
                        AnchorStopLiveBC.OTHER_FAILED -> {
                            if (!TextUtils.isEmpty(warnText)) {
                                LiveABCPunish(warnText?.replace("<br>", "\n") ?: "")
                            } else {
                                UnKnowIllegalException(errorMsg ?: "未知错误")
                            }
                        }
                        AnchorStopLiveBC.ILLEGAL_VIDEO -> LiveIllegalVideo(anchorMsg ?: "")
                        else -> UnKnowIllegalException(errorMsg ?: "未知错误")
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onLiveEnd()
                }

    }

    /**
     * Leaves the channel, then clears the subscriptions and the heartbeat before the base class
     * cleanup runs.
     */
    override fun onCleared() {
        getCore(IChannelCore::class.java)?.leaveChannel()
        mCompositeDisposable.clear()
        heartBeat?.dispose()
        super.onCleared()
    }

    /**
     * Runs once at construction. Each scene change sets isLoginUserAnchor on the Vivo core to true
     * only while the scene is FormalLive.
     */
    init {
        MLog.info(TAG, "onCreate")
        registerPublishResult()
        registerSceneChanged {
            val core = ICoreManagerBase.getCore(IMobileLiveCore::class.java)
            if(core!=null){
                if(core is VivoAnchorMobileLiveCoreImpl){
                    core.isLoginUserAnchor = it == Scene.FormalLive
                }
            }
            if (it == Scene.FormalLive) {
                sendHeartBeat()
                // Requests cross-PK gift info for the current top and sub channel, with issupport
                // set to "1".
                val sid = ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid
                val ssid = ICoreManagerBase.getChannelLinkCore().currentChannelInfo.subSid
                val extend = HashMap<String ,String>()
                extend.put("issupport","1")
                (CoreFactory.getCore(IPkScenenGiftCore::class.java) as IPkScenenGiftCore)
                    .reqPCrossPKArGiftInfo(sid, ssid, extend)
            } else {
                heartBeat?.dispose()
            }
        }
    }

    private fun sendHeartBeat() {
        // Flowable.interval first fires after 5 s and then every 5 s. A failed send is replaced by
        // an empty response, so one error does not end the interval.
        heartBeat = Flowable.interval(5, TimeUnit.SECONDS).flatMap {
            ICoreManagerBase.getEntCore().sendAsFlowable(
                MobileLiveProtocol.AnchorSendHeartBeatRsp::class.java,
                MobileLiveProtocol.AnchorSendHeartBeatReq().also { req ->
                    // flag when the current user is not the one on the top mic
                    if (ICoreManagerBase.getChannelLinkCore().currentTopMicId != LoginUtil.getUid()) {
                        req.extendInfo["beUpMicUid"] = "1"
                    }
                }
            ).onErrorReturnItem(MobileLiveProtocol.AnchorSendHeartBeatRsp())
        }.subscribe({
            MLog.info(TAG, "sendHeartBeat suc:$it")
        }, {
            MLog.error(TAG, "sendHeartBeat error:$it")
        })
    }

    override fun registerKickEvent(): Observable<Any> {
        // Errors are logged and end the live on the main thread, and they still reach the
        // subscriber.
        return super.registerKickEvent().observeOn(AndroidSchedulers.mainThread()).doOnError {
            MLog.error(TAG, "getKickEvent, $it")
            onLiveEnd()
        }
    }

    /**
     * Every warning broadcast is thrown as LiveWarnException with its publish text, or a default
     * warning, with <br> turned into newlines. Unlike registerLiveUnusualStop, this neither ends
     * the live nor moves to the main thread.
     */
    fun registerWarnMsg(): Flowable<MobileLiveProtocol.PVideoWarnMessageInfo> {
        return ICoreManagerBase.getEntCore().registerBroadcast(MobileLiveProtocol.PVideoWarnMessageInfo::class.java)
            .map {
                MLog.error(TAG, "get warn msg:PVideoWarnMessageInfo=$it")
                val cPublish = it.extendInfo[MobileLiveProtocol.PVideoWarnMessageInfo.PUBLISH_MSG_KEY] as String?
                    ?: "您本月内已累计C类违规1次，如再次违规将被中断直播，请严守直播条例。"
                throw LiveWarnException(cPublish.replace("<br>", "\n"))
            }
    }
}
