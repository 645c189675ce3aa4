/*
 * Turns each interval tick into one anchor heartbeat request and exposes the reply as a Flowable;
 * the tick value itself is ignored. A failed request is replaced by an empty default reply. This
 * keeps the inner stream from erroring, so an outer flatMap over an interval keeps ticking after a
 * failure.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

import com.yy.mobile.bizmodel.login.LoginUtil
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorSendHeartBeatReq
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorSendHeartBeatRsp

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object HeartBeatRequestFunction : Function<Long, Flowable<AnchorSendHeartBeatRsp>> {
    override fun apply(it: Long): Flowable<AnchorSendHeartBeatRsp> {
        return ICoreManagerBase.getEntCore().sendAsFlowable(AnchorSendHeartBeatRsp::class.java, AnchorSendHeartBeatReq().apply {
            // Mark the request when the logged-in user is not the top mic holder
            if (ICoreManagerBase.getChannelLinkCore().currentTopMicId != LoginUtil.getUid()) {
                extendInfo["beUpMicUid"] = "1"
            }
        }).onErrorReturnItem(AnchorSendHeartBeatRsp())
    }
}
