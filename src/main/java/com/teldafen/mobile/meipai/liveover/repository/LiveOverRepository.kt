/*
 * Wraps the live-over protocol on the ent core into RxJava observables for the view model. It
 * offers a stream of end-of-live broadcasts, a one-shot request for an ended live's data, and the
 * anchor's personal card through MeiPaiUserInfoCore.
 */
package com.teldafen.mobile.meipai.liveover.repository

import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.liveover.entity.LiveOverEntity
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.teldafen.mobile.meipai.userinfo.entity.MPPersonalCardUserInfo
import com.yy.lianyun.meipai.liveover.domain.pb.nano.MeipaiLiveOver
import io.reactivex.Observable

/**
 * The live-over service: the end-of-live broadcast, an ended live's data, and the anchor's card.
 */
class LiveOverRepository {

    fun registerLiveOverBroadcast(): Observable<MeipaiLiveOver.LiveOverBroadcast> =
        ICoreManagerBase.getEntCore().registerBroadcast(MeipaiLiveOver.LiveOverBroadcast::class.java).toObservable()

    /** A non-zero result is an error. */
    fun requestLiveOverData(actId: String): Observable<LiveOverEntity> {
        val req = MeipaiLiveOver.LiveOverDataReq()
        req.actId = actId
        // Only the first response is taken, so the observable ends after a single entity or error.
        return ICoreManagerBase.getEntCore().sendAsFlowable(MeipaiLiveOver.LiveOverDataResp::class.java, req)
            .toObservable()
            .take(1)
            .map {
                // Throwing inside map turns a bad result into onError. A result of 5, for example,
                // reaches subscribers as an IllegalStateException with the message
                // "requestLiveOverData result 5".
                if (it.result != 0) throw IllegalStateException("requestLiveOverData result ${it.result}")
                // The act id comes from the request, not from the response.
                LiveOverEntity(it.newFans, it.popularity, it.giftCount, it.duration, actId)
            }
    }

    fun requestAnchorInfo(anchorUid: Long): Observable<MPPersonalCardUserInfo> =
        MeiPaiUserInfoCore.requestMPPersonalCardUserInfo(anchorUid)
}
