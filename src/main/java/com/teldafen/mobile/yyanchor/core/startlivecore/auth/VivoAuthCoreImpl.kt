/*
 * Runs the anchor authorization round trips that a live broadcast needs to start and stop.
 * onCheckChannel first makes sure the auth response type is registered with the mobile service's
 * protocol mapper. It then builds an AnchorAuthReq from the preview data and sends it, accepting
 * either of two response types. A plain auth response with result code zero becomes an AuthRsp,
 * and every other outcome reaches subscribers as a stream error. onLeaveChannel sends a stop-live
 * request and maps its numeric result into a StopAuthRsp.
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
import com.garvato.core.ent.v2.ProtosMapperV2
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthChRsp
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthReq
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorAuthRsp
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveReq
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorStopLiveRsp
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Arrays

@DartsRegister(dependent = IAuthCore::class)
class VivoAuthCoreImpl:IAuthCore {
    companion object {
        private const val TAG = "VivoAuthCoreImpl"
    }

    /**
     * Looks up the mapper entry by AnchorAuthRsp's max and min type and adds the request/response
     * pair only when that lookup returns null, so repeated calls register it once.
     */
    private fun checkProtocolRegister() {
        val targetProtocol = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv).get(AnchorAuthRsp.sMaxType.toInt(), AnchorAuthRsp.sMinType.toInt())
        if (targetProtocol == null) {
            MLog.info(TAG, "checkProtocolRegister, registerProtocols")
            ProtosMapperV2.getInstanceByServiceApp(MobileServers
                .sMobileSrv).apply {
                    add(AnchorAuthReq::class.java,AnchorAuthRsp::class.java)
                }
        }
    }

    override fun onCheckChannel(previewCoverData: PreviewInfo): Flowable<AuthRsp> {
        checkProtocolRegister()
        val param = AnchorAuthParam(
                null,
                previewCoverData.mConversation,
                previewCoverData.mCoverPath)

        val req = AnchorAuthReq()
        param.fillintoAnchorAuthReq(req)
        val extendInfo = req.extendInfo
        // The popular label goes into the request's extendInfo under liveTagTitle after the param
        // has filled the request.
        extendInfo.put("liveTagTitle", previewCoverData.mPopularLabel)
        MLog.info(TAG, "requestAnchorAuthReq: req = $req")
        // The request may be answered by either class in this list, so the first map must handle
        // both.
        val responseProtoIdsClassArr= Arrays.asList(
            AnchorAuthRsp::class.java,
            AnchorAuthChRsp::class.java)
       return ICoreManagerBase.getEntCore().sendAsFlowable(responseProtoIdsClassArr,req,
                   DefaultEntRetryPolicy(10 * 1000, 0,
                   0.5f, false), null).map {

                       rsp->
                   // A channel-restricted response is reported as an auth error with code 112
                   if (rsp is AnchorAuthChRsp) {
                       val room2reason = rsp.room2reason
                       val extendInfo2: Map<String, String> = rsp.extendInfo
                       throw YYAuthError(
                          AnchorAuthResult(
                                AnchorAuthResult.NEED_CHOICE_CHANNEL,
                               room2reason,
                               extendInfo2
                           )
                       )
                   }
                   if (rsp is AnchorAuthRsp) {

                      return@map AnchorAuthResult.fromAnchorAuthRsp(rsp)
                   } else {
                       // Any other response class errors the Flowable instead of producing a
                       // result.
                       throw Exception("onCheckChannel, rsp class not right")
                   }
                }.map {

                   // Only code zero succeeds, and authCid fills both channel id slots, so an
                   // authCid of 12345 gives AuthRsp(0, 12345, 12345, "", ""). A nonzero code
                   // throws YYAuthError carrying the whole result.
                   val authResultCode = it.authResultCode
                   if (authResultCode == 0) {
                       AuthRsp(authResultCode, it.authCid.toInt(), it.authCid.toInt(), "", "")
                   } else {
                       throw YYAuthError(it)
                   }
       }


    }

    override fun onLeaveChannel(): Single<StopAuthRsp> {
        // Only the first response is used, and firstOrError fails the Single if none arrives. No
        // protocol registration check runs before this send.
        return ICoreManagerBase.getEntCore().sendAsFlowable(AnchorStopLiveRsp::class.java,AnchorStopLiveReq()).firstOrError().map {
            StopAuthRsp(it.result.toInt(), "", "")
        }

    }

}
