/*
 * ViewModel for an anchor's live session. Its init block hooks publish results and scene changes.
 * Entering FormalLive starts a repeating heartbeat and requests cross-PK gift info, and any other
 * scene disposes the heartbeat. Two broadcast streams turn server stop-live and warning pushes
 * into Exception values for subscribers, and errors on the stop-live and kick streams call
 * onLiveEnd. onCleared leaves the channel and disposes all subscriptions.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils

import com.teldafen.mobile.yyanchor.core.anchorlive.LoginUserMobileLiveSetter
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.IChannelCore
import com.yy.mobile.pluginstartlive.startlivecore.IVideoFilterCore
import com.yy.mobile.pluginstartlive.template.Scene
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

import java.util.concurrent.TimeUnit

class VivoAnchorLiveViewModule: BaseAnchorLiveViewModule() {

    override val TAG = "VivoAnchorLiveViewModule"

    /**
     * Subscription from the latest sendHeartBeat call; disposed on any non-FormalLive scene and in
     * onCleared.
     */
    private var heartBeat: Disposable? = null

    companion object {
        /**
         * Returns the instance scoped to a Fragment or FragmentActivity owner, so callers sharing
         * an owner share one ViewModel; any other Context gives null.
         */
        fun get(context: Context): VivoAnchorLiveViewModule? {
            when (context as Any) {
                is Fragment -> return ViewModelProviders.of(context as Fragment).get(VivoAnchorLiveViewModule::class.java)
                is FragmentActivity -> return ViewModelProviders.of(context as FragmentActivity).get(VivoAnchorLiveViewModule::class.java)
                else -> return null
            }
        }
    }

    init {
        MLog.info(TAG, "onCreate")
        ICoreManagerBase.getCore(IVideoFilterCore::class.java)?.init()
        registerPublishResult()

        registerSceneChanged {
            ICoreManagerBase.getCore(IMobileLiveCore::class.java)?.let { anchorCore ->
                if (anchorCore is LoginUserMobileLiveSetter) {
                    // True only in FormalLive; every other scene sets the flag back to false.
                    anchorCore.isLoginUserAnchor = it == Scene.FormalLive
                }
            }
            if (it == Scene.FormalLive) {
                sendHeartBeat()
                // Both ids come from the currently linked channel and identify it for the gift
                // info request.
                val topSid = ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid
                val subSid = ICoreManagerBase.getChannelLinkCore().currentChannelInfo.subSid

                val map = HashMap<String,String>()
                map.put("issupport","1")
                CoreFactory.getCore(IPkScenenGiftCore::class.java).reqPCrossPKArGiftInfo(topSid,subSid,map)
            } else {
                heartBeat?.dispose()
            }
        }
    }

    /**
     * Stops the live through the anchor core, then moves scene to LiveEnd and resets the behaviour
     * to Normal.
     */
    override fun onLiveEnd(leaveAuthChannel: Boolean) {
        getCore(IAnchorLiveCore::class.java)?.stopLive(true)
        scene.value = Scene.LiveEnd
        curBehave.value = LiveConfigType.Normal
    }

    /**
     * Emits each stop-live broadcast as an Exception value rather than a stream error. The text,
     * photo and video codes map to their own types. OTHER_FAILED becomes LiveABCPunish only when
     * warnText is non-empty, and every other code becomes UnKnowIllegalException. Results are
     * delivered on the main thread.
     */
    fun registerLiveUnusualStop(): Flowable<Exception> {
        return ICoreManagerBase.getEntCore()
                .registerBroadcast(MobileLiveProtocol.AnchorStopLiveBC::class.java)
                .map {
                    // A missing key gives an empty string, while a key mapped to null stays null;
                    // the later ?: fallbacks cover both.
                    val warnText = if (it.extend.containsKey("warnText")) it.extend["warnText"] as String? else ""
                    val anchorMsg = if (it.extend.containsKey("message_anchor")) it.extend["message_anchor"] as String? else ""
                    val errorMsg = if (it.extend.containsKey("error_msg")) it.extend["error_msg"] as String? else ""

                    MLog.error(TAG, "getLiveUnusualStop, code:${it.result}, warnText:$warnText, anchorMsg:$anchorMsg, errorMsg:$errorMsg")

                    when (it.result) {
                        AnchorStopLiveBC.ILLEGAL_TEXT -> LiveIllegalText()
                        AnchorStopLiveBC.ILLEGAL_PHOTO -> LiveIllegalCover()
                        // For example, warnText "a<br>b" becomes LiveABCPunish("a\nb"); an empty
                        // or null warnText falls through to errorMsg, or to a fixed default text.
                        AnchorStopLiveBC.OTHER_FAILED -> if (!TextUtils.isEmpty(warnText)) LiveABCPunish(warnText?.replace("<br>", "\n") ?:"") else UnKnowIllegalException(errorMsg ?: "未知错误")
                        AnchorStopLiveBC.ILLEGAL_VIDEO -> LiveIllegalVideo(anchorMsg ?: "")
                        else -> UnKnowIllegalException(errorMsg ?: "未知错误")
                    }
                }.observeOn(AndroidSchedulers.mainThread()).doOnError {
                    // Runs on the main thread because doOnError sits after observeOn; the error
                    // still reaches subscribers.
                    onLiveEnd()
                }
    }

    /**
     * Emits each video warning broadcast as a warning Exception whose text has <br> replaced by
     * newlines, or a fixed default when the key is absent or null.
     */
    fun registerWarnMsg(): Flowable<Exception> {
        return ICoreManagerBase.getEntCore().registerBroadcast(MobileLiveProtocol.PVideoWarnMessageInfo::class.java)
                .map {
                    MLog.error(TAG, "get warn msg:PVideoWarnMessageInfo=$it")
                    val cPublish = (it.extendInfo
                            .get(MobileLiveProtocol.PVideoWarnMessageInfo.PUBLISH_MSG_KEY) as String?)?.replace("<br>", "\n")
                            ?: "您本月内已累计C类违规1次，如再次违规将被中断直播，请严守直播条例。"

                    // Only the exact string "104034" selects LiveCoverWarnException; a null or any
                    // other value gives LiveWarnException.
                    if ((it.extendInfo[MobileLiveProtocol.PVideoWarnMessageInfo.PUBLISH_MSG_KEY_IS_COVER_WARNING] as String?).equals("104034")) {
                        LiveCoverWarnException(cPublish)
                    } else {
                        LiveWarnException(cPublish)
                    }
                }
    }

    // Sends an anchor heartbeat every 5 seconds while live
    private fun sendHeartBeat() {
        // The first request goes out 5 seconds after this call and then every 5 seconds; the error
        // callback never sees request failures, which HeartBeatRequestFunction maps to an empty
        // reply.
        heartBeat = Flowable.interval(5, TimeUnit.SECONDS)
                .flatMap(HeartBeatRequestFunction)
                .subscribe({ MLog.info(TAG, "sendHeartBeat suc:$it") }, { MLog.error(TAG, "sendHeartBeat error:$it") })
    }

    override fun registerKickEvent(): Observable<Any> {
        // Logs the error and ends the live on the main thread; the error still propagates to
        // subscribers.
        return super.registerKickEvent().observeOn(AndroidSchedulers.mainThread()).doOnError {
            MLog.error(TAG, "getKickEvent, $it")
            onLiveEnd()
        }
    }

    override fun onCleared() {
        // The heartbeat subscription is held outside mCompositeDisposable, so it is disposed
        // separately before the base cleanup.
        getCore(IChannelCore::class.java)?.leaveChannel()
        mCompositeDisposable.clear()
        heartBeat?.dispose()
        super.onCleared()
    }
}
