// Stand-in for the media SDK wrapper's live-info of this play: keeps whether the current live is one.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.parkour

object ParkourLiveInfoManager {

    private var current = false

    fun isParkour(): Boolean = current

    fun setParkour(value: Boolean) {
        current = value
    }
}
