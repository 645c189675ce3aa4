/*
 * Declares a contract of four operations, none returning a value, for implementations to provide.
 */
package com.teldafen.mobile.meipai.feedback.repo

/**
 * Repo Interface: log reporting
 */
interface LogReportRepository {

    fun registerFeedBackBroadCast()

    fun init()

    fun tryReport()

    fun reportLive(aid: Long, sid: Long)

}
