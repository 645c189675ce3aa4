/*
 * Implements the live task queries by sending each request through the entertainment core's
 * sendAsFlowable and reducing the reply stream to one result. The anchor task, box status and open
 * box calls keep only replies whose result code is 0 and take the first one. A reply with another
 * code is skipped rather than failing, and if the stream ends with no match, firstOrError fails.
 * The box status query first fetches the follow state of the top mic user, then sends its own
 * request for the same uid and merges both results. Whether to show the daily tip is decided by a
 * TaskTips record loaded from preferences.
 */
package com.teldafen.mobile.meipai.task.core

import com.google.gson.Gson
import com.teldafen.anchortask.core.ILiveTaskCore
import com.teldafen.anchortask.dto.AnchorTaskInfo
import com.teldafen.anchortask.dto.BoxGiftInfo
import com.teldafen.anchortask.dto.BoxStatusInfo
import com.teldafen.anchortask.dto.VipRank
import com.teldafen.mobile.meipai.subscribe.MeipaiSubscribeCore
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.basechannel.IChannelLinkCore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

@DartsRegister(dependent = ILiveTaskCore::class)
class MeiPaiLiveTaskCoreImpl : ILiveTaskCore {

    companion object {
        private const val TAG = "MeiPaiLiveTaskCoreImpl"

        /**
         * Used to copy the anchor task reply into AnchorTaskInfo through a JSON round trip.
         */
        internal val gson = Gson()

        /**
         * 提示保存到 PREF 里面
         */
        private val mTaskTips by lazy {
            // Loaded from preferences on first use; after that, the same instance answers every
            // call, so a day saved in memory is seen by later queries.
            TaskTips.getInstance()
        }
    }

    override fun queryShowTaskTips(isAudience: Boolean): Single<Boolean> {
        return Single.create { emitter ->
            if (mTaskTips.hasShowedTips(isAudience)) {
                emitter.onSuccess(false)
            } else {
                // True is emitted before today is recorded, so only the first call per role on a
                // given day sees true, and later calls that day get false.
                emitter.onSuccess(true)
                mTaskTips.save(isAudience)
            }
        }
    }

    override fun queryAnchorTaskInfo(): Single<AnchorTaskInfo> {
        val linkCore: IChannelLinkCore = CoreFactory.getCore(IChannelLinkCore::class.java)
        // The anchor uid arrives asynchronously, and the request is built only after it is
        // emitted.
        return (linkCore.currentAnchorUid)
            .flatMap { anchorUid ->
                val req = MeiPaiAnchorTask.AnchorTaskReq()
                req.aid = anchorUid
                MLog.info(TAG, "queryAnchorTaskInfo req=$req")
                ICoreManagerBase.getEntCore()
                    .sendAsFlowable(MeiPaiAnchorTask.AnchorTaskResp::class.java, req)
                    .filter {
                        MLog.info(TAG, "queryAnchorTaskInfo resp=$it")
                        it.result.code == 0
                    }
                    .firstOrError()
                    .map {
                        // Gson fills the fields whose names match AnchorTaskInfo and ignores reply
                        // fields that have no counterpart there.
                        gson.fromJson(gson.toJson(it), AnchorTaskInfo::class.java)
                    }
            }
    }

    override fun queryVipWeekRank(): Single<List<VipRank>> {
        return Single.create { emitter ->
            val req = MeiPaiAnchorTask.VipWeekRankReq()
            req.aid = ICoreManagerBase.getCore(IChannelLinkCore::class.java)?.currentTopMicId ?: 0L
            // Handing the upstream subscription to the emitter means that disposing this Single
            // also cancels the pending request.
            emitter.setDisposable(ICoreManagerBase.getEntCore()
                .sendAsFlowable(MeiPaiAnchorTask.VipWeekRankResp::class.java, req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { resp ->
                    MLog.info(TAG, "queryVipWeekRank resp=${resp}")
                    if (resp.result.code == 0) {
                        val data = ArrayList<VipRank>()
                        // Keeps at most the first five entries in reply order, so eight ranks
                        // yield five VipRank items, and a null list yields an empty one.
                        resp.vipWeekRanks?.take(5)?.forEach {
                            data.add(VipRank(it.uid, it.nick, it.avatar, it.colorType, it.diamond, it.date))
                        }
                        emitter.onSuccess(data)
                    } else {
                        // Unlike the filter-based queries, a nonzero code fails at once instead of
                        // waiting for a later reply.
                        emitter.onError(Exception("接口返回状态码${resp.result.code}"))
                    }
                }, Consumer {
                    MLog.error(TAG, "queryVipWeekRank error ${it.message}", it)
                    emitter.onError(it)
                }))
        }
    }

    override fun queryBoxStatus(): Single<BoxStatusInfo> {
        // Read once when the method is called and reused as the uid for both the follow lookup and
        // the box request; it falls back to 0 when there is no link core.
        val topMid = ICoreManagerBase.getCore(IChannelLinkCore::class.java)?.currentTopMicId ?: 0L

        return MeipaiSubscribeCore.requestFollowStatus(topMid)
            .flatMap { follow ->
                MLog.info(TAG, "requestFollowStatus $follow")
                val req = MeiPaiAnchorTask.BoxStatusReq()
                req.aid = topMid
                MLog.info(TAG, "queryBoxStatus req=$req")
                ICoreManagerBase.getEntCore()
                    .sendAsFlowable(MeiPaiAnchorTask.BoxStatusResp::class.java, req)
                    .filter {
                        MLog.info(TAG, "queryBoxStatus resp=$it")
                        it.result.code == 0
                    }
                    .firstOrError()
                    .map {
                        // A missing extension map becomes an empty one, and the follow state
                        // fetched earlier is attached to the result.
                        BoxStatusInfo.of(it.boxStatus, it.extendsInfo ?: emptyMap())
                            .also { boxStatusInfo ->
                                boxStatusInfo.follow = follow
                            }
                    }
            }
    }

    override fun openBox(boxId: Long): Single<BoxGiftInfo> {
        // The request, including aid, is built when openBox is called, not when the Single is
        // subscribed.
        val req = MeiPaiAnchorTask.OpenBoxReq()
        req.boxId = boxId

        req.aid = ICoreManagerBase.getCore(IChannelLinkCore::class.java)?.currentTopMicId ?: 0L
        MLog.info(TAG, "openBox req=$req")
        return ICoreManagerBase.getEntCore()
            .sendAsFlowable(MeiPaiAnchorTask.OpenBoxResp::class.java, req)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                MLog.info(TAG, "openBox resp=$it")
                it.result.code == 0
            }
            .map{
                val giftInfo = it.giftInfo
                // Each missing gift field becomes an empty string, and a null giftInfo yields
                // three empty strings.
                BoxGiftInfo(giftInfo?.name ?: "", giftInfo?.url ?: "", giftInfo?.desc ?: "")
            }
            .firstOrError()

    }
}
