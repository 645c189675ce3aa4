/*
 * Builds the anchor's live-end summary: it sends a live-achievement request with the cover URL and
 * nickname, then maps the single response into display strings through formatEndData.
 */
package com.teldafen.mobile.vivoanchor.core.liveend

import android.content.Context

import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndData
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore
import com.teldafen.mobile.yyanchor.util.formatFromMillisToTime
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.MobileLiveExtProtocol

import io.reactivex.Single

@DartsRegister(dependent = LiveEndCore::class)
class VivoLiveEndCoreImpl : LiveEndCore {

    override fun queryLiveOverAchievement(context: Context, coverUrl: String, nickName: String): Single<YYAnchorLiveEndData> {
        val req = MobileLiveExtProtocol.PQueryLiveAchievementReq()

        req.extend["photoURL"] = coverUrl
        req.extend["nickName"] = nickName


        // The Single emits one YYAnchorLiveEndData per response, and the cover URL comes from the
        // argument rather than the response. Send errors pass through map untouched.
        return ICoreManagerBase.getEntCore().sendAsSingle(MobileLiveExtProtocol.PQueryLiveAchievementRsp::class.java, req)
                .map {
                    YYAnchorLiveEndData(coverUrl,
                            it.liveTotalTime.formatFromMillisToTime(),
                            it.liveTotalWatcher.formatEndData(),
                            if (it.liveIncreaseFans < 0) {
                                0L.formatEndData()
                            } else {
                                it.liveIncreaseFans.formatEndData()

                            },
                            it.liveBlueDiamond.formatEndData())
                }
    }

    /**
     * Counts below 10000 print unchanged, so 9999 gives "9999". Larger counts are divided by 10000
     * and printed with one decimal, so 12345 gives "1.2万".
     */
    private fun Long.formatEndData(): String {
        // 一万及以上以“万”为单位，保留一位小数
        return if (this < 10000) {
            "$this"
        } else {
            "${"%.1f".format(this.toFloat() / 10000f)}万"
        }
    }
}
