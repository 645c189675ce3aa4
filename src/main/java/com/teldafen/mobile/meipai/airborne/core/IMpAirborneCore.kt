/*
 * Declares the airborne service contract: dandelion collection actions return Unit or a Boolean,
 * while member and page queries return RxJava Flowable streams of protobuf nano responses.
 */
package com.teldafen.mobile.meipai.airborne.core

import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne

import io.reactivex.Flowable

const val PAGE_SIZE = 20

interface IMpAirborneCore {
    fun queryDandelionCollectInfo()
    fun queryDandelionCollectState()
    fun startDandelionDrop(): Boolean
    fun collectDandelion(): Boolean
    fun collectDone()

    /**
     * Only pageNo has a default, 1; pageSize and selfTop must always be passed, and PAGE_SIZE is
     * not applied automatically.
     */
    fun queryAirborneMembers(
            pageNo: Int = 1,
            pageSize: Int,
            selfTop: Boolean
    ): Flowable<MeipaiAirborne.AirborneMemberResp>

    fun queryAirborneInfoForAnchor(): Flowable<MeipaiAirborne.AnchorAirbornePageResp>

    fun queryAirborneInfoForAudience(): Flowable<MeipaiAirborne.UserAirbornePageResp>

    fun sendAirborneGift(giftId: Int)

    fun getMaxCollectCount(): Int
}
