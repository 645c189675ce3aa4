/*
 * Tracks dandelion petal collection and airborne entry effects for the current channel, holding
 * the counters in fields shared by the request, broadcast and event paths. Joining a channel or
 * logging in while in one starts the collect info and state queries. Their replies fill the
 * counters and post entry and drop events on RxBus. Server AirborneNotify broadcasts post the same
 * events live, plus airborne entrance effects. The UI calls collectDandelion once per petal and
 * then collectDone, which reports the batch through summitCollect, and the reply refreshes the
 * counters. Leaving the channel reports any unsent count, resets the state and cancels pending
 * work.
 */
package com.teldafen.mobile.meipai.airborne.core

import android.text.TextUtils
import com.teldafen.mobile.meipai.chat.codec.MPCMTextFactory
import com.teldafen.mobile.meipai.chat.codec.buildNotice
import com.teldafen.mobile.meipai.chat.codec.sendToSelf
import com.teldafen.mobile.meipai.chat.codec.toChannelMessage
import com.teldafen.mobile.meipai.chat.message.ChannelMessageType
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEnterEvent
import com.teldafen.mobile.meipai.fansclub.event.AirBorneEntryEvent
import com.teldafen.mobile.meipai.fansclub.event.DandelionCollectEvent
import com.teldafen.mobile.meipai.fansclub.event.DandelionDropEvent
import com.teldafen.mobile.meipai.fansclub.event.NextAirBorneComeEvent
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.AbstractBaseCore
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.IChannelLinkCore
import com.garvato.core.channel.ChannelState
import com.garvato.core.mobilelive.IMobileLiveCore
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tv.athena.util.toast.ToastUtil
import java.util.concurrent.TimeUnit

/**
 * Construction binds the bus events and subscribes to the broadcast in init, so handlers can run
 * as soon as the instance exists.
 */
@DartsRegister(dependent = IMpAirborneCore::class, lazyLoad = false)
class MpAirborneCoreImpl : AbstractBaseCore(), IMpAirborneCore {

    private companion object {

        private const val TAG = "MpAirborneCoreImpl"

        /**
         * The type constants are compared with notify.type in onAirborneNotify and the subtype
         * constants with notify.subType. AIRBORNE_JOIN and ENTER are compared with
         * extInfo["type"], not with notify.type.
         */
        private const val TYPE_NOTIFY_DANDELION = "dandelion" //type 蒲公英广播类型
        private const val TYPE_NOTIFY_SEPCEFFECT = "sepceffect" //type 特效类型

        private const val SUB_TYPE_DANDELION_READY = "prepare" //subtype 蒲公英预备
        private const val SUB_TYPE_DANDELION_COLLECT = "collect"//subtype 开始收集
        private const val SUB_TYPE_SEPCEFFECT_AIRBORNE = "airborne"//subtype 空降入场类型事件

        private const val AIRBORNE_JOIN = "join" //type 成团
        private const val ENTER = "enter" //type 进场

        //DANDELION_READY_TO_DROP_SEC 秒之后，从准余到采集
        private const val DANDELION_READY_TO_DROP_SEC = 35L

    }

    //最大蒲公英收集数
    private var mMaxCollectCount = 10
    /**
     * Limit for one drop, set from maxNumPer. collectDandelion stops raising mCurrentCollectCount
     * once it equals this value.
     */
    private var mOnceLiveMaxCollectCount = 5

    //收集数量
    private var mCurrentCollectCount = 0
    //剩余收集蒲公英总数

    private var mLeftCollectCount = 0
    /**
     * Set from the server total in info and submit replies, and zeroed when leaving a channel.
     */
    private var mDoneCollectCount = 0

    //下次收集蒲公英时间
    private var mNextCollectLeftSec = 0L
    //采集任务ID
    private var mCollectTaskId = 0L
    //是否赠送空降卡片
    private var mSendAirborneCard = false

    // 是否是后援,即是否拥有后援会
    private var isFans = false

    private var isAirborneFans = false
    //空降的礼物id
    private var mAirborneGiftId = 0L

    /**
     * Timer that hides the entry later. delayHideAirBorneEntryEvent replaces it, and it is
     * disposed when collection starts and when leaving a channel.
     */
    private var mCountDownDisposable: Disposable? = null

    /**
     * Empty until queryAnchorInfo succeeds. getAnchorName shortens it for the collection messages.
     */
    private var mAnchorNickName = ""


    /**
     * Holds the anchor lookup, state query and start request. onLeaveCurrentChannel calls clear(),
     * which disposes them but keeps the container usable for the next channel.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * A state reply posts a drop event only for a task id not yet in this set. The collect
     * broadcast adds its id without checking the set. onLeaveCurrentChannel does not empty it.
     */
    private var mDandelionDroppedSet = hashSetOf<Long>()

    /**
     * Seconds from prepare until the entry is hidden. It starts at 35 and is replaced by the
     * server value plus 3.
     */
    private var mCollectTaskAutoStart = DANDELION_READY_TO_DROP_SEC

    private var mMpAirborneCoreImplSniperEventBinder: `MpAirborneCoreImpl$$EventBinder` ? =null

    init {
        // Binding comes first so join, login and leave events reach this instance. The broadcast
        // subscription below is not put in mCompositeDisposable, so leaving a channel does not
        // stop it.
        onEventBind()
        ICoreManagerBase.getEntCore().registerBroadcast(MeipaiAirborne.AirborneNotify::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { //onNext
                            onAirborneNotify(it)
                        },
                        Consumer {     //onError
                            MLog.error(TAG, " AirborneNotify msg: ${it.message}", it)
                        }
                )

    }


    /**
     * Only viewers fetch collect info. The state query runs for anchors too, and it shows the
     * entry or drops petals for a task already under way.
     */
    @BusEvent(sync = true)
    fun onJoinChannelSuccess(busEventArgs: IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        MLog.debug(TAG, "onJoinChannelSuccess")
        if (!isAnchor()) {
            //拉取蒲公英采集信息
            queryDandelionCollectInfo()
        }

        //拉取蒲公英采集状态
        queryDandelionCollectState()
    }

    /**
     * Viewers refresh the anchor nickname on each channel info update, so collection messages name
     * the anchor currently on the top mic.
     */
    @BusEvent(mainThread = true)
    fun updateCurrentChannelInfo(busEventArgs: IChannelLinkClient_updateCurrentChannelInfo_EventArgs) {
        MLog.debug(TAG, "updateCurrentChannelInfo")
        if (!isAnchor()) {
            queryAnchorInfo()
        }
    }

    //查询主播信息
    private fun queryAnchorInfo() {
        val channelLinkCore = ICoreManagerBase.getChannelLinkCore()
        //主播ID
        val anchorUid = channelLinkCore.currentTopMicId
        MLog.debug(TAG, "queryAnchorInfo anchorUid=$anchorUid ")

        // A uid of zero or below means no anchor is on the top mic. No lookup is made and the
        // earlier nickname stays.
        if (anchorUid <= 0) {
            return
        }
        // The reply is not moved to the main thread before mAnchorNickName is written.
        val disposable = MeiPaiUserInfoCore.requestChatUserInfo(anchorUid, MeiPaiUserInfoCore.CacheStrategy.NetworkOnly)
                .subscribe(Consumer {
                    // onNext
                    mAnchorNickName = it.nickname
                    MLog.info(TAG, "mAnchorNickName $mAnchorNickName")
                },
                        Consumer { //onError
                            MLog.error(TAG, "queryAnchorInfo ${it.message}", it)
                        }
                )
        mCompositeDisposable.add(disposable)
    }

    @BusEvent(sync = true)
    fun onLoginSuccess(event: IAuthClient_onLoginSucceed_EventArgs) {
        MLog.debug(TAG, "onLoginSuccess")
        val core = getCore(IChannelLinkCore::class.java)
        // If the channel core is missing, the safe call gives null, which is not In_Channel, so
        // nothing runs. Unlike onJoinChannelSuccess, both queries run here for anchors as well.
        if (core?.channelState == ChannelState.In_Channel) {
            //已经在频道内,查询蒲公英采集信息和采集状态

            //蒲公英采集信息查询
            queryDandelionCollectInfo()
            //用户蒲公英收集状态查询
            queryDandelionCollectState()
        }
    }

    private fun isAnchor() : Boolean {
        return ICoreManagerBase.getCore(IMobileLiveCore::class.java).isLoginUserMobileLive
    }


    @BusEvent(sync = true)
    fun onLeaveCurrentChannel(eventArgs: IChannelLinkClient_leaveCurrentChannel_EventArgs) {
        MLog.debug(TAG, "onLeaveCurrentChannel")
        // summitCollect copies mCurrentCollectCount into its request before it returns, so zeroing
        // the count below does not change what is sent. With update=false, the late reply does not
        // write the counters back.
        if (mCurrentCollectCount > 0) {
            summitCollect(false)
        }
        mCurrentCollectCount = 0
        mDoneCollectCount = 0
        mSendAirborneCard = false
        mNextCollectLeftSec = 0
        mCollectTaskId = 0
        mDoneCollectCount = 0
        isAirborneFans = false
        isFans = false
        mAnchorNickName = ""
        // Cancels the hide timer and all tracked requests, so replies from the old channel cannot
        // change state after the reset.
        mCountDownDisposable?.dispose()
        mCompositeDisposable.clear()
        // Removing the sticky events stops later subscribers from receiving entry, drop or
        // entrance state left over from the channel just left.
        RxBus.getDefault().removeSticky(AirBorneEnterEvent::class.java)
        RxBus.getDefault().removeSticky(AirBorneEntryEvent::class.java)
        RxBus.getDefault().removeSticky(DandelionDropEvent::class.java)

    }

    /**
     *  查询蒲公英采集信息
     */
    override fun queryDandelionCollectInfo() {
        val req = MeipaiAirborne.DandelionCollectInfoReq()
        MLog.info(TAG, "queryDandelionCollectInfo req=$req")
        // Only a reply with result 0 changes fields, and it overwrites every counter and flag. An
        // error or any other result keeps the old values. For example, a collectTaskAutoStart of
        // 30 becomes a hide delay of 33 seconds.
        sendEntRequest(MeipaiAirborne.DandelionCollectInfoResp::class.java,req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {  //onNext
                            MLog.info(TAG, "queryDandelionCollectInfo resp=$it")
                            val resp = it
                            if (resp.result == 0) {
                                mLeftCollectCount = resp.left
                                mDoneCollectCount = resp.total
                                mNextCollectLeftSec = resp.nextSec
                                mOnceLiveMaxCollectCount = resp.maxNumPer
                                // The flags arrive as ints, and only the value 1 counts as true.
                                mSendAirborneCard = resp.airborneCard == 1
                                isFans = resp.fanClub == 1
                                isAirborneFans = resp.airborneFan == 1
                                mAirborneGiftId = resp.boardCardGiftId
                                mMaxCollectCount = resp.numOfAirborne
                                //加了3秒缓冲
                                mCollectTaskAutoStart = (resp.collectTaskAutoStart + 3).toLong()
                            }
                        },
                        { //onError
                            MLog.error(TAG, "queryDandelionCollectInfo error ${it.message}", it)
                        }
                )
    }

    /**
     *  查询蒲公英采集状态
     */
    override fun queryDandelionCollectState() {
        // The request is sent after a 500 ms delay on the io scheduler. Because the chain is added
        // to mCompositeDisposable, leaving the channel within that window cancels it.
        val disposable = Flowable.just(1)
                .delay(500, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap{
                    MLog.info(TAG, "queryDandelionCollectState")
                    val req = MeipaiAirborne.DandelionCollectStateReq()
                    sendEntRequest(MeipaiAirborne.DandelionCollectStateResp::class.java,req)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            //onNext
                            MLog.info(TAG, "queryDandelionCollectState resp=$it")
                            val resp = it
                            if (resp.result == 0) {
                                mCollectTaskId = resp.curCollectTaskId
                                // State 1 shows the entry and schedules its hiding. State 2 hides
                                // the entry and drops petals. Any other state changes only
                                // mCollectTaskId.
                                when (resp.curState) {
                                    1 -> {
                                        //准余
                                        MLog.info(TAG, "status = 准备(大蒲公英)")
                                        // 按收集任务自动开始的时间延时隐藏入口
                                        delayHideAirBorneEntryEvent(mCollectTaskAutoStart)
                                        // Posted as sticky, unlike the broadcast path, so UI that
                                        // subscribes after the reply still gets the entry state.
                                        RxBus.getDefault().postStick(AirBorneEntryEvent(true))
                                    }
                                    2 -> {
                                        //采集中
                                        MLog.info(TAG, "status = 进行中(采集中)")
                                        RxBus.getDefault().postStick(AirBorneEntryEvent(false))
                                        // Skips the drop animation for a task already announced,
                                        // for example when the query runs again after login or on
                                        // rejoining.
                                        if (mDandelionDroppedSet.contains(it.curCollectTaskId)) {
                                            MLog.info(TAG, "already show")
                                        } else {
                                            MLog.info(TAG, "showing")
                                            mDandelionDroppedSet.add(it.curCollectTaskId)
                                            RxBus.getDefault().postStick(DandelionDropEvent(true))
                                        }

                                    }
                                }
                            }
                        },
                        { //onError
                            MLog.error(TAG, "queryDandelionCollectState error ${it.message}", it)
                        }
                )

        mCompositeDisposable.add(disposable)

    }

    /**
     *  开始采集蒲公英
     */
    override fun startDandelionDrop(): Boolean {
        val req = MeipaiAirborne.StartDandelionCollectReq()
        // Uses the task id from the latest state reply or broadcast, narrowed to Int. After
        // leaving a channel it is 0.
        req.collectTaskId = mCollectTaskId.toInt()
        MLog.info(TAG, "startDandelionDrop req=$req")
        val disposable = sendEntRequest(MeipaiAirborne.StartDandelionCollectResp::class.java,req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            //onNext
                            MLog.info(TAG, "startDandelionDrop resp=$it")
                            // Result 0 and 207 each get their own toast. Any other code, like a
                            // stream error, shows the failure toast.
                            when (it.result) {

                                0 -> {
                                    //参与成功(0)
                                    ToastUtil.showToast("用户可以参与收集啦～")
                                }
                                207 -> {
                                    //已经开始(207)
                                    ToastUtil.showToast("任务已经开始了～")
                                }
                                else -> { //开始收集蒲公英失败
                                    ToastUtil.showToast("开始收集花瓣失败～")

                                }
                            }
                        },
                        { //onError

                            ToastUtil.showToast("开始收集花瓣失败～")
                            MLog.error(TAG, "startDandelionDrop error ${it.message}", it)
                        }
                )
        mCompositeDisposable.add(disposable)
        // Returns true as soon as the request is sent. The outcome is shown only as a toast.
        return true
    }

    /**
     *  收集蒲公英
     */
    override fun collectDandelion(): Boolean {
        MLog.debug(TAG, "collectDandelion mCurrentCollectCount=$mCurrentCollectCount" +
                " mLeftCollectCount=$mLeftCollectCount")
        // The checks run in order. With mLeftCollectCount 3 and a count of 3, the daily-done toast
        // shows and false is returned. With left 8, limit 5 and count 5, the per-drop limit toast
        // shows. Otherwise the count goes up by one.
        if (mCurrentCollectCount >= mLeftCollectCount) {
            //本次收集的数量大于剩余采集数量(已经采集完成)
            SingleToastUtil.showToast("今日在本直播间已经完成花瓣收集，加入空降团明日即可拥有空降入场特效")
            return false
        }
        else if (mCurrentCollectCount == mOnceLiveMaxCollectCount) {
            //收集数量达到上限
            SingleToastUtil.showToast("本次收集已经达到上限，期待下一次花瓣掉落吧")
            return false
        }
        else
        {
            MLog.debug(TAG, "收集+1")
            mCurrentCollectCount++
        }
        return true
    }

    /**
     *  收集蒲公英完成
     */
    override fun collectDone() {
        MLog.debug(TAG,"collectDone mCurrentCollectCount=$mCurrentCollectCount")
        // Nothing was collected, so there is nothing to report.
        if (mCurrentCollectCount == 0) {
            return
        }
        // The branches choose only the message; each one then reports through summitCollect. With
        // left 2 and count 2, the daily-done text is used even if the limit is higher. With left
        // 8, limit 5 and count 3, the count text is used, and count 5 gives the limit text. A
        // count above the limit but below left matches no branch.
        if (mCurrentCollectCount >= mLeftCollectCount) {
            //本次收集蒲公英大于等于剩余收集数（完成最大收集数）
            RxBus.getDefault().post(DandelionCollectEvent("你在${getAnchorName()}" +
                    "主播直播间已经完成今日花瓣收集"))
            //上报收集状态
            summitCollect()
        } else
            if (mCurrentCollectCount < mOnceLiveMaxCollectCount) {
                //本次收集的数量未达到单次收集上限
                RxBus.getDefault().post(DandelionCollectEvent("你在${getAnchorName()}" +
                        "主播直播间收集了" +  mCurrentCollectCount + "个蒲公英花瓣"))
                //上报收集状态
                summitCollect()
            }
            else if (mCurrentCollectCount == mOnceLiveMaxCollectCount) {
            RxBus.getDefault().post(DandelionCollectEvent("你在${getAnchorName()}" +
                    "主播直播间收集了" + mOnceLiveMaxCollectCount + "个蒲公英花瓣，本次收集已经达到上限"))
            summitCollect()
        }
    }


    //上报蒲公英收集数量
    private fun summitCollect(update: Boolean = true) {
        // The anchor uid falls back to 0 when the channel core is missing. The subscription is not
        // put in mCompositeDisposable, so the leave path's clear() does not cancel the final
        // report.
        val req = MeipaiAirborne.DandelionCollectReq()
        val core = getCore(IChannelLinkCore::class.java)
        req.anchorUid = core?.currentTopMicId?: 0

        req.collectTaskId = mCollectTaskId.toInt()
        req.num = mCurrentCollectCount

        MLog.info(TAG, "summitCollect req= $req")
        sendEntRequest(MeipaiAirborne.DandelionCollectResp::class.java,req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            MLog.info(TAG, "summitCollect resp=" + it)
                            val resp = it
                            // The counters change only on result 0 with update true. Zeroing
                            // mCurrentCollectCount here lets the next collectDandelion start a new
                            // batch against the refreshed left count.
                            if (resp.result == 0) {
                                if (update) {
                                    mDoneCollectCount = resp.total
                                    mLeftCollectCount = resp.left
                                    //清空本次采集数量
                                    mCurrentCollectCount = 0
                                }
                            }
                        },

                        { //onError
                            MLog.error(TAG, "summitCollect error ${it.message}", it)
                        }
                )
    }

    override fun queryAirborneMembers(
            pageNo: Int,
            pageSize: Int,
            selfTop: Boolean
    ): Flowable<MeipaiAirborne.AirborneMemberResp> {

        // The request Flowable is returned with no scheduler, so the caller chooses the threads
        // and owns the subscription. selfTop is sent as 1 or 0.
        val req = MeipaiAirborne.AirborneMemberReq()
        val core = getCore(IChannelLinkCore::class.java)
        req.anchorUid = core?.currentTopMicId ?: 0
        req.selfTop = if (selfTop) 1 else 0
        req.pageNo = pageNo
        req.pageSize = pageSize
        MLog.info(TAG, "queryAirborneMembers $req")
        return sendEntRequest(MeipaiAirborne.AirborneMemberResp::class.java,req)
    }


    //主播获取空降信息
    override fun queryAirborneInfoForAnchor(): Flowable<MeipaiAirborne.AnchorAirbornePageResp> {
        // Sends fixed list sizes and, unlike the audience query, no anchor uid.
        val req = MeipaiAirborne.AnchorAirbornePageReq()
        req.memberNum = 6
        req.airborneTopNum = 10

        MLog.info(TAG, "queryAirborneInfoForAnchor req=$req")
        return  sendEntRequest(MeipaiAirborne.AnchorAirbornePageResp::class.java,req)

    }

    //用户请求空降信息
    override fun queryAirborneInfoForAudience(): Flowable<MeipaiAirborne.UserAirbornePageResp> {

        val req = MeipaiAirborne.UserAirbornePageReq()
        req.memberNum = 6
        val core = getCore(IChannelLinkCore::class.java)
        req.anchorUid = core?.currentTopMicId?: 0

        MLog.info(TAG, "queryAirborneInfoForAudience req=$req")

        return sendEntRequest(MeipaiAirborne.UserAirbornePageResp::class.java,req)
    }

    /**
     * 发送空降礼物
     * @param giftId 礼物id
     */
    override fun sendAirborneGift(giftId: Int) {
        MLog.info(TAG, "sendAirborneGift giftId=$giftId")
        // The uid falls back to 0 when the channel core is missing. When the gift core is missing,
        // nothing is sent and nothing is reported.
        val core = getCore(IChannelLinkCore::class.java)
        val uid = core?.currentTopMicId ?: 0L
        val core1 = getCore(IMPGiftCore::class.java)
        core1?.sendGift(giftId, uid, 1, 0,HashMap<String,Any>())
    }


    override fun getMaxCollectCount(): Int {
        return mMaxCollectCount
    }





    //处理空降广播
    private fun onAirborneNotify(notify: MeipaiAirborne.AirborneNotify) {
        // Unknown types and subtypes are ignored. A null subType, or a missing extInfo type,
        // returns early.
        MLog.info(TAG, "onAirborneNotify=$notify")
        when(notify.type){
            TYPE_NOTIFY_DANDELION -> {
                //蒲公英类别广播
                when(notify.subType ?: return){
                    SUB_TYPE_DANDELION_READY -> {
                        //准备收集入口开
                        MLog.info(TAG, "蒲公英入口开启")
                        mCollectTaskId = StringUtils.safeParseLong(notify.extInfo["collectTaskId"])
                        mNextCollectLeftSec = StringUtils.safeParseLong(notify.extInfo["nextLeftSec"])

                        // These posts are not sticky, unlike the state reply path, so only current
                        // subscribers see them. The hide timer then uses the last delay taken from
                        // the info reply.
                        RxBus.getDefault().post(AirBorneEntryEvent(true))
                        RxBus.getDefault().post(NextAirBorneComeEvent(mNextCollectLeftSec))
                        delayHideAirBorneEntryEvent(mCollectTaskAutoStart)
                    }

                    SUB_TYPE_DANDELION_COLLECT -> {
                        //开始收集
                        mCountDownDisposable?.dispose()

                        // A new task starts a new batch, and the pending hide timer is cancelled
                        // because the entry is hidden right below.
                        mCurrentCollectCount = 0
                        mCollectTaskId = StringUtils.safeParseLong(notify.extInfo["collectTaskId"])
                        mNextCollectLeftSec = StringUtils.safeParseLong(notify.extInfo["nextLeftSec"])
                        MLog.info(TAG, "蒲公英开始降落")
                        //去重
                        mDandelionDroppedSet.add(mCollectTaskId)
                        RxBus.getDefault().post(DandelionDropEvent(true))
                        RxBus.getDefault().post(AirBorneEntryEvent(false))
                    }
                }
            }
            TYPE_NOTIFY_SEPCEFFECT -> {
                // 空降特效
                when(notify.subType ?: return){
                    SUB_TYPE_SEPCEFFECT_AIRBORNE -> {
                        // A missing logo or nick becomes an empty string, so the effect event
                        // always gets non-null values.
                        val logo = notify.extInfo["logo"] ?: ""
                        val nickName = notify.extInfo["nick"] ?: ""
                        when(notify.extInfo["type"] ?: return){
                            // A join both sets the sticky entrance effect and builds a notice that
                            // is sent through sendToSelf. An enter posts only the effect.
                            AIRBORNE_JOIN -> {
                                //成团动效
                                MLog.info(TAG, "成团动效")
                                // 设置Sticky事件
                                RxBus.getDefault().postStick(AirBorneEnterEvent(nickName,logo))


                                MPCMTextFactory.create {
                                    buildNotice(
                                            "${nickName}用户完成了蒲公英收集" +
                                                    "并成功加入后援空降团，明天即可" +
                                                    "获得空降进场特效"
                                    ).toChannelMessage(ChannelMessageType.Notice)
                                            .sendToSelf()
                                }

                            }

                            ENTER -> {
                                //入场动效
                                MLog.info(TAG, "入场动效")
                                RxBus.getDefault().postStick(AirBorneEnterEvent(nickName,logo))

                            }
                        }

                    }
                }

            }
        }


    }


    /**
     * A delay of zero or below returns without touching the current timer. Otherwise any earlier
     * timer is disposed first, so only the latest prepare controls when the entry hides.
     */
    private fun delayHideAirBorneEntryEvent(leftSec: Long) {
        MLog.info(TAG, "delayHideAirBorneEntryEvent leftSec=$leftSec")
        if (leftSec <= 0) return
        mCountDownDisposable?.dispose()
        mCountDownDisposable = Observable.just(1)
                .delay(leftSec, TimeUnit.SECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { //onNext
                            RxBus.getDefault().post(AirBorneEntryEvent(false))
                            MLog.info(TAG, "delayHideAirBorneEntryEvent coming")
                        },
                        { //onError
                            MLog.error(TAG, "delayHideAirBorneEntryEvent error ${it.message}"
                                    , it)
                        })
    }

    /**
     * Names longer than 10 characters are cut. For example, a 12-character name keeps its first 10
     * characters followed by "...".
     */
    private fun getAnchorName(): String{
        if (TextUtils.isEmpty(mAnchorNickName)){
            return ""
        }

        return if (mAnchorNickName.length > 10){
            mAnchorNickName.substring(0,10) + "..."
        }
        else{
            mAnchorNickName
        }
    }

    /**
     * Creates the binder only once and binds it to this instance. A repeated call reaches
     * bindEvent, which returns early because the invoke flag is already set.
     */
    override fun onEventBind() {
        super.onEventBind()
        if(mMpAirborneCoreImplSniperEventBinder == null){
            mMpAirborneCoreImplSniperEventBinder = `MpAirborneCoreImpl$$EventBinder`()
        }
        mMpAirborneCoreImplSniperEventBinder!!.bindEvent(this)
    }

    /**
     * Leaves the binder in place, so a later onEventBind reuses the same binder.
     */
    override fun onEventUnBind() {
        super.onEventUnBind()
        mMpAirborneCoreImplSniperEventBinder?.unBindEvent()
    }


}
