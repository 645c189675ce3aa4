/*
 * Declares start and end calls for play time and stay time, plus a heartbeat call.
 */
package com.duowan.mobile.basemedia.api.statistic.audiencevideo

interface IThunderReportCore {
    fun beginPlaytime()

    fun endPlaytime()

    fun beginStaytime()

    fun endStaytime()

    fun doHeatBeat()
}
