// Stand-in for the media SDK wrapper's live-info of this play: keeps whether the current live is one.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.chatroom

object ChatRoomLiveInfoManager {

    private var current = false

    fun isChatRoom(): Boolean = current

    fun setChatRoom(value: Boolean) {
        current = value
    }
}
