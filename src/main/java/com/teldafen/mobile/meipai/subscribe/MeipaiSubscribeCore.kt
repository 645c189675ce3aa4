package com.teldafen.mobile.meipai.subscribe

import com.yy.lianyun.meipai.subscribe.domain.pb.nano.MeipaiSubscribe
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import io.reactivex.Single

/**
 * Follows anchors on the MeiPai follow service.
 */
object MeipaiSubscribeCore {

    private const val TAG = "MeipaiSubscribeCore"

    /**
     * True when the logged-in user follows the anchor; a non-zero result is an error.
     */
    fun requestFollowStatus(anchorUid: Long): Single<Boolean> {
        val req = MeipaiSubscribe.FollowStatusReq()
        req.anchorUid = anchorUid
        return ICoreManagerBase.getEntCore()
            .sendAsSingle(MeipaiSubscribe.FollowStatusResp::class.java, req)
            .map {
                MLog.info(TAG, "requestFollowStatus anchorUid=$anchorUid result=${it.result} follow=${it.follow}")
                if (it.result != 0) throw IllegalStateException("requestFollowStatus result ${it.result}")
                it.follow == 1
            }
    }

    /**
     * Follows the anchor: true when the service accepted it, false when it refused.
     */
    fun subscribe(anchorUid: Long): Single<Boolean> {
        val req = MeipaiSubscribe.SubscribeReq()
        req.anchorUid = anchorUid
        return ICoreManagerBase.getEntCore()
            .sendAsSingle(MeipaiSubscribe.SubscribeResp::class.java, req)
            .map {
                MLog.info(TAG, "subscribe anchorUid=$anchorUid result=${it.result}")
                it.result == 0
            }
    }
}
