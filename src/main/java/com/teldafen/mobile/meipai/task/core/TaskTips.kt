/*
 * Remembers, for the audience and anchor roles separately, the day a box tip was last shown,
 * stored as JSON under one preference key. getInstance rebuilds the record from that JSON, and
 * save stamps today's date for one role and writes the whole record back, so both roles share one
 * stored entry.
 */
package com.teldafen.mobile.meipai.task.core

import android.text.TextUtils
import com.google.gson.Gson
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import java.text.SimpleDateFormat
import java.util.Date

class TaskTips {

    /**
     * 最后一次观众显示宝箱提示的时间
     */
    private var audienceShowDay: String = ""

    /**
     * 最后一次主播显示宝箱提示的时间
     */
    private var anchorShowDay: String = ""

    companion object {

        private val gson = Gson()

        // 当天时间
        private val todayFormat = SimpleDateFormat("yyyy-MM-dd")

        /**
         * 获取现在记录的 TaskTips
         */
        fun getInstance(): TaskTips {
            val taskTips = CommonPref.instance().getString("live_task_tips", "")
            MLog.debug("TaskTips", "taskTips=$taskTips")
            // With an empty stored string, fromJson returns null, so a fresh record with both days
            // empty is used.
            return gson.fromJson(taskTips, TaskTips::class.java) ?: TaskTips()
        }
    }

    // 返回 True 则代表今天已经显示过，不需要再显示
    fun hasShowedTips(isAudience: Boolean): Boolean {
        return if (isAudience) {
            isToday(audienceShowDay)
        } else {
            isToday(anchorShowDay)
        }
    }

    private fun isToday(dayStr: String): Boolean {
        if (TextUtils.isEmpty(dayStr)) {
            return false
        }
        // Compares yyyy-MM-dd text in the default time zone, so yesterday's stamp returns false
        // and the tip shows again.
        return dayStr == todayFormat.format(Date())
    }

    fun save(isAudience: Boolean) {
        val today = todayFormat.format(Date())
        if (isAudience) {
            audienceShowDay = today
        } else {
            anchorShowDay = today
        }
        CommonPref.instance().putString("live_task_tips", gson.toJson(this))
    }
}
