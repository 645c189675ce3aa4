/*
 * Holds one snapshot of a user's dandelion collection progress and airborne eligibility, and
 * derives completion from the two counters.
 */
package com.teldafen.mobile.meipai.airborne.bean

/**
 * isCollectDone needs both counters: leftCollectCount 0 with doneCollectCount 3 counts as done,
 * but 0 and 0 does not, since nothing was ever collected.
 */
data class DandelionCollectInfo(
        /**
         * 当前可继续收集蒲公英的剩余时间(秒)，0表示已收集完毕不用再收集了
         */
        val nextCollectLeftSec: Long,
        /**
         * 剩余待收集次数，0表示收集完毕
         */
        val leftCollectCount: Int,
        /**
         * 当前已完成收集次数
         */
        val doneCollectCount: Int,
        /**
         * 本轮蒲公英收集完毕后是否会给主播送空降
         */
        val sendAirborne: Boolean,
        /**
         * 是否是主播的粉丝
         */
        val isFans: Boolean,
        /**
         * 是否有蒲公英空降活动
         */
        val isAirborneFans: Boolean

) {

    /**
     * 是否收集完毕，不用再收集了
     */
    val isCollectDone get() = leftCollectCount == 0 && doneCollectCount > 0
}
