package com.teldafen.anchortask.dto

/**
 * The treasure box: status 0 not ready, 1 counting down, 2 openable, 3 all opened. The times are
 * in milliseconds.
 */
data class BoxStatusInfo(
    val status: Int,
    val hasOpenBox: Boolean,
    val preStartLeftTime: Long,
    val openingLeftTime: Long,
    val leftTime: Long,
    val boxId: Long,
    val currentStarNumShow: Long,
    var follow: Boolean
) {
    companion object {
        /**
         * Reads the box from the status and the server's extendsInfo strings; a missing or
         * unreadable value is 0 (false for hasOpenBox, which is "1" when opened).
         */
        fun of(status: Int, extendsInfo: Map<String, String>): BoxStatusInfo {
            fun long(key: String) = extendsInfo[key]?.toLongOrNull() ?: 0L
            return BoxStatusInfo(
                status,
                extendsInfo["hasOpenBox"] == "1",
                long("preStartLeftTime"),
                long("openingLeftTime"),
                long("leftTime"),
                long("boxId"),
                long("currentStarNumShow"),
                false
            )
        }
    }
}
