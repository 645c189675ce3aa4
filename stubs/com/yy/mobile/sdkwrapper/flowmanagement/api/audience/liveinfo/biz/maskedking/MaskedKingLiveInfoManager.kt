// Stand-in for the media SDK wrapper's live-info of this play: keeps whether the current live is one.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.maskedking

object MaskedKingLiveInfoManager {

    private var current = false

    fun isMaskedKing(): Boolean = current

    fun setMaskedKing(value: Boolean) {
        current = value
    }
}
