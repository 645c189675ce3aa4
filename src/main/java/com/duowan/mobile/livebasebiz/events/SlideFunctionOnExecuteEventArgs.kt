/*
 * Immutable event payload naming which function to execute, chosen from a nested enum of seven
 * entries.
 */
package com.duowan.mobile.livebasebiz.events

data class SlideFunctionOnExecuteEventArgs(val executeFunction: ExecuteFunction) {

    /**
     * Inserting or reordering entries shifts their ordinal values.
     */
    enum class ExecuteFunction {
        PRIVATE_CHAT, // 私聊功能
        SUB_CHANNEL, // 子频道
        SWITCH_VIDEO_AUDIO_MODE, // 切换音视频模式
        HIDE_SCREEN_ELEMENTS, // 隐藏屏幕元素
        LINE_SWITCH, // 线路切换
        HANG_UP_LIVE_ROOM,
        REPORT_USER, //举报
    }
}
