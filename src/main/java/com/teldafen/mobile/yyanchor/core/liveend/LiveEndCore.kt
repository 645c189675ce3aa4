/*
 * Declares post-live achievement queries; both methods default to returning null, so implementers
 * override only the ones they support.
 */
package com.teldafen.mobile.yyanchor.core.liveend

import android.content.Context
import com.garvato.core.mobilelive.MobileLiveExtProtocol
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndData

import io.reactivex.Single

interface LiveEndCore {

    /**
     * 主播闭播后，获得直播総积攒的礼物的携带金币收益
     */
    fun queryLiveOverAchievement(imgUrl: String, nickName: String): Single<MobileLiveExtProtocol.PQueryLiveAchievementRsp>? = null

    /**
     * This variant yields view data; LiveEndCoreImpl does not override it, so it returns null
     * there.
     */
    fun queryLiveOverAchievement(context: Context, coverUrl: String, nickName: String): Single<YYAnchorLiveEndData>? = null

}
