package com.teldafen.anchortask.core

import com.teldafen.anchortask.dto.AnchorTaskInfo
import com.teldafen.anchortask.dto.BoxGiftInfo
import com.teldafen.anchortask.dto.BoxStatusInfo
import com.teldafen.anchortask.dto.VipRank

import io.reactivex.Single

/**
 * The anchor-task service of the live room: daily tips, the anchor's task page, the help-VIP week
 * rank and the treasure box.
 */
interface ILiveTaskCore {
    fun queryShowTaskTips(isAudience: Boolean): Single<Boolean>
    fun queryAnchorTaskInfo(): Single<AnchorTaskInfo>
    fun queryVipWeekRank(): Single<List<VipRank>>
    fun queryBoxStatus(): Single<BoxStatusInfo>
    fun openBox(boxId: Long): Single<BoxGiftInfo>
}
