/*
 * Authenticates the anchor before a live broadcast and ends it again through the ent core.
 * onCheckChannel registers the anchor-auth protocol classes if needed, builds an AnchorAuthReq
 * from the PreviewInfo and listens for either of two response classes. Each reply goes through two
 * map steps: the first sorts it by class into an AnchorAuthResult, and the second turns any
 * non-zero result into an error. onLeaveChannel sends a stop-live request and maps the first reply
 * to a StopAuthRsp.
 */
package com.teldafen.mobile.yyanchor.core.startlivecore.auth

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import com.yy.mobile.pluginstartlive.startlivecore.auth.AuthRsp
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore
import com.yy.mobile.pluginstartlive.startlivecore.auth.StopAuthRsp
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.MobileServers
import com.garvato.core.ent.DefaultEntRetryPolicy
import com.garvato.core.ent.protos.IEntProtocol
import com.garvato.core.ent.v2.ProtosMapperV2
import com.garvato.core.mobilelive.MobileLiveProtocol

import io.reactivex.Flowable
import io.reactivex.Single

@DartsRegister(dependent = IAuthCore::class)
class YYAuthCoreImpl : IAuthCore {
    /**
     * Only adds AnchorAuthReq and AnchorAuthRsp when the mobile-server mapper has no entry for
     * AnchorAuthRsp's max/min type pair, so repeated checks do not register them twice.
     */
    private fun checkProtocolRegister() {
        val targetProtocol = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv)
                .get(MobileLiveProtocol.AnchorAuthRsp.sMaxType.toInt(), MobileLiveProtocol.AnchorAuthRsp.sMinType.toInt())
        if (targetProtocol == null) {
            MLog.info(TAG, "checkProtocolRegister, registerProtocols")
            val protosMapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv)
            //注册协议
            protosMapper.add(arrayOf<Class<out IEntProtocol>>(
                    MobileLiveProtocol.AnchorAuthReq::class.java,
                    MobileLiveProtocol.AnchorAuthRsp::class.java)
            )
        }
    }

    override fun onCheckChannel(previewCoverData: PreviewInfo): Flowable<AuthRsp> {
        checkProtocolRegister()

        // The preview's conversation and cover path go into AnchorAuthParam, which fills the
        // request; the popular label is then added under the liveTagTitle key of its extendInfo
        // map.
        val param = AnchorAuthParam(null, previewCoverData.mConversation, previewCoverData.mCoverPath)
        val req = MobileLiveProtocol.AnchorAuthReq()
        param.fillintoAnchorAuthReq(req)
        //将标签名存入
        val extendInfo = req.extendInfo
        extendInfo["liveTagTitle"] = previewCoverData.mPopularLabel
        MLog.info(TAG, "requestAnchorAuthReq: req = $req")

        // Either response class can answer this request, so the first map must tell them apart by
        // type.
        return ICoreManagerBase.getEntCore()
                .sendAsFlowable(listOf(MobileLiveProtocol.AnchorAuthRsp::class.java,
                        MobileLiveProtocol.AnchorAuthChRsp::class.java),
                        req,
                        DefaultEntRetryPolicy(10000, 0, 0.5f, false),
                        null)
                .map { rsp ->
                    // AnchorAuthChRsp means the anchor has to choose a channel (code 112)
                    if (rsp is MobileLiveProtocol.AnchorAuthChRsp) {
                        val room2reason = rsp.room2reason
                        val extendInfo = rsp.extendInfo
                        // The choose-channel case is raised as a YYAuthError, so subscribers get it
                        // through onError along with room2reason and extendInfo rather than as a
                        // normal item.
                        throw YYAuthError(AnchorAuthResult(AnchorAuthResult.NEED_CHOICE_CHANNEL, room2reason, extendInfo))
                    } else if (rsp is MobileLiveProtocol.AnchorAuthRsp) {
                        // A plain AnchorAuthRsp is converted and then checked in the next map
                        // step.
                        return@map AnchorAuthResult.fromAnchorAuthRsp(rsp)
                    } else {
                        // Any other reply class ends the stream with a generic Exception rather
                        // than a YYAuthError.
                        throw Exception("onCheckChannel, rsp class not right")
                    }
                }
                .map {
                    // Only code 0 becomes an AuthRsp, with authCid used for both ids, so authCid
                    // 123 gives AuthRsp(0, 123, 123, "", ""); any other code reaches subscribers
                    // as YYAuthError.
                    if (it.authResultCode != 0) {
                        throw YYAuthError(it)
                    } else {
                        AuthRsp(it.authResultCode, it.authCid.toInt(), it.authCid.toInt(), "", "")
                    }
                }
    }

    /**
     * firstOrError keeps only the first AnchorStopLiveRsp and signals an error if the stream
     * completes without one.
     */
    override fun onLeaveChannel(): Single<StopAuthRsp> {
        return ICoreManagerBase.getEntCore()
                .sendAsFlowable(MobileLiveProtocol.AnchorStopLiveRsp::class.java, MobileLiveProtocol.AnchorStopLiveReq())
                .firstOrError()
                .map {
                    // The reply's result becomes the code, with both text fields empty.
                    StopAuthRsp(it.result.toInt(), "", "")
                }
    }


    companion object {
        private const val TAG = "YYAuthCoreImpl"
    }
}
