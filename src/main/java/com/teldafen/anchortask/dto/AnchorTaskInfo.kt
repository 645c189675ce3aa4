package com.teldafen.anchortask.dto

/**
 * The anchor's task page. The field names follow the server's AnchorTaskResp, from which it is
 * copied.
 */
data class AnchorTaskInfo(
    val anchor: AnchorInfo?,
    val giftTaskList: List<TaskInfo>?,
    val liveTaskList: List<TaskInfo>?,
    val fanClubTask: FanClubTask?
) {
    data class AnchorInfo(
        val avatar: String?,
        val avatarFrame: String?,
        val nickname: String?,
        val sex: Int,
        val anchorLevelIcon: String?,
        val titleIcon: String?,
        val anchorLevel: Int,
        val nextExp: Int,
        val exp: Int
    )

    /**
     * status 1 is open; otherwise the block opens once the club has more than minCount members.
     */
    data class FanClubTask(val status: Long, val minCount: Int, val taskList: List<TaskInfo>?)
}
