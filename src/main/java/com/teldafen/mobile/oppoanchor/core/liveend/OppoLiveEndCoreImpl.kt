/*
 * Builds the end-of-live summary for an anchor by sending a live-over hint request for the current
 * actid and mapping the reply into YYAnchorLiveEndData. The cover falls back to the login user's
 * avatar when the last unusual stop carried result 4. The popularity, new-attention and diamond
 * counts are shortened with a 万 suffix from ten thousand up.
 */
package com.teldafen.mobile.oppoanchor.core.liveend

import android.content.Context

import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndData
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveViewModule
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore
import com.teldafen.mobile.yyanchor.util.formatFromMillisToTime
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.garvato.core.ICoreManagerBase

import io.reactivex.Single

import protocol.server.nano.OppoLiveOver.QueryLiveoverHintReq
import protocol.server.nano.OppoLiveOver.QueryLiveoverHintRsp

@DartsRegister(dependent = LiveEndCore::class)
open class OppoLiveEndCoreImpl: LiveEndCore {
    override fun queryLiveOverAchievement(context: Context, coverUrl: String, nickName: String): Single<YYAnchorLiveEndData> {
        // A missing core, anchor info or actid yields an error Single, so no request is sent
        // without an actid.
        val actId = getCore(IAnchorLiveCore::class.java)?.currentAnchorInfo?.actid
            ?: return Single.error(NullPointerException("actId is null"))

        return ICoreManagerBase.getEntCore()
            .sendAsSingle(QueryLiveoverHintRsp::class.java, QueryLiveoverHintReq().apply {
                this.actid = actId
            })
            .map {

                // Arguments follow the constructor order: cover, formatted duration, popularity,
                // new attention, diamonds.
                YYAnchorLiveEndData(
                    evaluateCoverUrl(context, coverUrl),
                    it.duration.formatFromMillisToTime(),
                    formatEndData(it.popularity),
                    formatEndData(it.newAttention),
                    formatEndData(it.diamondNum)
                )
            }
    }

    /**
     * If the live was stopped unusually with result 4, the login user's avatar is used
     * instead of the cover.
     */
    private fun evaluateCoverUrl(context: Context, coverUrl: String): String {
        val stopLiveReason = (getCore(IAnchorLiveViewModuleCore::class.java)?.getAnchorLiveViewModule(context) as? YYAnchorLiveViewModule)?.lastUnusualStopLiveReason
        return if (stopLiveReason != null && stopLiveReason.result == 4) {

            val userInfo = ICoreManagerBase.getUserCore().cacheLoginUserInfo
            // The largest available avatar size is tried first, and coverUrl is used when every
            // icon URL is null.
            userInfo.iconUrl_640_640 ?: userInfo.iconUrl_144_144 ?: userInfo.iconUrl_100_100 ?: userInfo.iconUrl
            ?: coverUrl
        } else {
            coverUrl
        }
    }

    private fun formatEndData(endData: Long): String {
        // Integer division truncates, so 25999 becomes "2万" while 9999 stays "9999".
        return if (endData < 10000) {
            endData.toString()
        } else {
            "${endData / 10000}万"
        }
    }
}
