/*
 * Holds live-over screen state as LiveData: the live-over statistics, the anchor profile and a
 * background bitmap. Construction binds the leave-channel event binder and subscribes to
 * channel-info updates, and each update fetches the anchor profile. Live-over data comes from the
 * repository broadcast or from requestLiveOverData. The broadcast path can also resolve the
 * audience act id and leave the channel. needDelayLeaveChannel defers leaving until a later anchor
 * lookup or channel-info update, and every Rx subscription sits in one CompositeDisposable that
 * onCleared clears.
 */
package com.teldafen.mobile.meipai.liveover.view_model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.graphics.Bitmap

import com.teldafen.mobile.meipai.channel.videoinfo.MPVideoInfoMgr
import com.teldafen.mobile.meipai.liveover.entity.LiveOverEntity
import com.teldafen.mobile.meipai.liveover.repository.LiveOverRepository
import com.teldafen.mobile.meipai.userinfo.entity.MPPersonalCardUserInfo
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class LiveOverViewModel(private val repository: LiveOverRepository) : ViewModel(), EventCompat {

    var mLiveOverData: MutableLiveData<LiveOverEntity> = MutableLiveData()
    val mAnchorInfo: MutableLiveData<MPPersonalCardUserInfo> = MutableLiveData()
    var mBgResource: MutableLiveData<Bitmap> = MutableLiveData()
    /**
     * Stays empty until requestAudienceActIdNoChannel receives a non-empty actid, and while empty
     * each live-over broadcast triggers that lookup again.
     */
    var mAudienceActId: String = ""
    /**
     * Set when the video info lacks a non-blank act id or a non-zero anchor uid. The next
     * successful anchor response or channel-info update leaves the channel and resets it, and
     * either error path resets it without leaving.
     */
    var needDelayLeaveChannel = false

    private val mDisposable = CompositeDisposable()

    private var mLiveOverViewModelSniperEventBinder: EventBinder? = null

    companion object {
        const val TAG = "LiveOverViewModel"
    }

    /**
     * Runs at construction, so leave-channel events and channel-info updates are observed for the
     * ViewModel's whole life without any caller setup.
     */
    init {
        onEventBind()
        registerUpdateCurrentChannelInfo()
    }

    /**
     * Each broadcast item is handled on the main thread: it may start the act id lookup, then
     * leaves the channel. It publishes an entity that keeps only popularity and duration, with the
     * other fields zero or empty.
     */
    fun registerLiveOverData() {
        mDisposable.add(repository.registerLiveOverBroadcast()
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    MLog.info(TAG, "-- register liveOverData data: $it")
                    if (mAudienceActId.isEmpty()) {
                        requestAudienceActIdNoChannel()
                    }
                    // This leave is unconditional on every broadcast and ignores
                    // needDelayLeaveChannel.
                    ICoreManagerBase.getChannelLinkCore().leaveChannel()
                    LiveOverEntity(0, it.popularity, 0, it.duration, "")
                }
                .subscribe({
                    MLog.info(TAG, "-- register liveOverData info: $it")
                    mLiveOverData.value = it
                }, {
                    MLog.error(TAG, "-- register liveOverData error msg: ${it.message}")
                })
        )
    }

    /**
     * A pending delayed leave can fire here before the anchor response for the same sitOwner
     * arrives. That response then finds the flag already false and does not leave again.
     */
    fun registerUpdateCurrentChannelInfo() {
        mDisposable.add(RxBus.getDefault()
                .register(IChannelLinkClient_updateCurrentChannelInfo_EventArgs::class.java)
                .subscribe({
                    MLog.info(TAG, "-- IChannelLinkClient_updateCurrentChannelInfo_EventArgs " +
                            "update channel info, ow = ${it.channelInfo.sitOwner}")
                    requestAnchorInfo(it.channelInfo.sitOwner)
                    if (needDelayLeaveChannel) {
                        ICoreManagerBase.getChannelLinkCore().leaveChannel()
                        needDelayLeaveChannel = false
                    }
                }, {
                    MLog.error(TAG, "-- IChannelLinkClient_updateCurrentChannelInfo_EventArgs error msg: $it")
                    needDelayLeaveChannel = false
                })
        )

    }

    /**
     * Does nothing when the anchor core has no current anchor info. Otherwise the result for its
     * actid replaces mLiveOverData on the main thread.
     */
    fun requestLiveOverData() {
        val anchorInfo = ICoreManagerBase
                .getCore(IAnchorLiveCore::class.java).currentAnchorInfo
        MLog.info(TAG, "-- requestLiveOverData anchorInfo = $anchorInfo")
        anchorInfo?.let {
            MLog.info(TAG, "-- requestLiveOverData actId = ${it.actid}")
            mDisposable.add(repository.requestLiveOverData(it.actid)
                    .flatMap { data -> Observable.just(data) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        MLog.info(TAG, "-- requestLiveOverData liveOverData = $it")
                        mLiveOverData.value = it
                    }, {
                        MLog.error(TAG, "-- requestLiveOverData error msg: ${it.message}")
                    })
            )
        }
    }

    /**
     * The profile is published on the main thread, and a success also completes any pending
     * delayed leave.
     */
    fun requestAnchorInfo(anchorId: Long) {
        mDisposable.add(repository.requestAnchorInfo(anchorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "-- requestAnchorInfo resp info: $it")
                    mAnchorInfo.value = it
                    if (needDelayLeaveChannel) {
                        ICoreManagerBase.getChannelLinkCore().leaveChannel()
                        needDelayLeaveChannel = false
                    }
                }, {
                    MLog.error(TAG, "-- requestAnchorInfo error msg: ${it.message}")
                    needDelayLeaveChannel = false
                })
        )
    }

    fun requestAudienceActIdNoChannel() {
        MLog.info(TAG, "-- requestAudienceActIdNoChannel")
        mDisposable.add(MPVideoInfoMgr.queryCurrentVideoInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val actId = it.actid
                    val anchorUid = it.uid
                    MLog.info(TAG, "-- requestAudienceActIdNoChannel " +
                            "anchorUid = $anchorUid actId = $actId")
                    // Only a non-empty actid overwrites mAudienceActId, so an empty response keeps
                    // the earlier value.
                    if (actId.length > 0) {
                        mAudienceActId = actId
                    }
                    // A uid of 0 counts as unknown, and the current top mic id is looked up
                    // instead.
                    if (anchorUid == 0L) {
                        val owId = ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId()
                        requestAnchorInfo(owId)
                    } else {
                        requestAnchorInfo(anchorUid)
                    }
                    // For a non-blank actid with uid 7, the channel is left here. For a blank
                    // actid or uid 0, only the flag is set, and the anchor request above completes
                    // the leave. An actid made only of spaces is stored above but still counts as
                    // missing here.
                    if (actId.isNotBlank() && anchorUid != 0L) {
                        // The timer is held in mDisposable, so clearing the ViewModel within the
                        // two seconds cancels that leave.
                        if (mLiveOverData.value == null) {
                            // leave the channel after a short delay
                            mDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        ICoreManagerBase.getChannelLinkCore().leaveChannel()
                                    }, RxUtils.errorConsumer(TAG)))
                        } else {
                            ICoreManagerBase.getChannelLinkCore().leaveChannel()
                        }
                    } else {
                        needDelayLeaveChannel = true
                    }
                }, {
                    MLog.error(TAG, "-- requestAudienceActIdNoChannel error msg: ${it.message}")
                })
        )
    }

    /**
     * A null bitmap is accepted and clears the background. Because LiveData.setValue is used, this
     * must run on the main thread.
     */
    fun setLiveOverBackGroundResource(bitmap: Bitmap?) {
        MLog.info(TAG, "-- setLiveOverBackGroundResource bitmap = $bitmap")
        mBgResource.value = bitmap
    }

    /**
     * Clearing disposes every pending request and timer before the event binder is unbound.
     */
    override fun onCleared() {
        mDisposable.clear()
        onEventUnBind()
        super.onCleared()
    }

    /**
     * Uses postValue, so it is safe from any thread, and it publishes a null anchor profile when
     * the channel is left.
     */
    @BusEvent(sync = true)
    fun onLeaveCurrentChannel(eventArgs: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        MLog.debug(TAG, "onLeaveCurrentChannel")
        mAnchorInfo.postValue(null)
    }

    /**
     * The binder is created once and reused, and its own flag ignores repeated binds.
     */
    override fun onEventBind() {
        if (mLiveOverViewModelSniperEventBinder == null) {
            mLiveOverViewModelSniperEventBinder = `LiveOverViewModel$$EventBinder`()
        }
        mLiveOverViewModelSniperEventBinder?.bindEvent(this)
    }

    /**
     * Does nothing if no binder was ever created.
     */
    override fun onEventUnBind() {
        mLiveOverViewModelSniperEventBinder?.unBindEvent()
    }

}
