/*
 * Builds the post-live achievement request from cover image and nickname and sends it through the
 * core from ICoreManagerBase.getEntCore(), returning the response as a Single.
 */
package com.teldafen.mobile.yyanchor.core.liveend

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.MobileLiveExtProtocol

import io.reactivex.Single

@DartsRegister(dependent = LiveEndCore::class)
class LiveEndCoreImpl: LiveEndCore {

    /**
     * 主播闭播后，获得直播総积攒的礼物的携带金币收益
     */
    override fun queryLiveOverAchievement(imgUrl: String, nickName: String): Single<MobileLiveExtProtocol.PQueryLiveAchievementRsp>? {
        val pchat = MobileLiveExtProtocol.PQueryLiveAchievementReq()
        // The image URL and nickname travel in the request's extend map under these keys.
        pchat.extend["photoURL"] = imgUrl
        pchat.extend["nickName"] = nickName
        val entCore = ICoreManagerBase.getEntCore()
        // Yields null instead of a Single when getEntCore returns null.
        return entCore?.sendAsSingle(MobileLiveExtProtocol.PQueryLiveAchievementRsp::class.java, pchat)
    }

}
