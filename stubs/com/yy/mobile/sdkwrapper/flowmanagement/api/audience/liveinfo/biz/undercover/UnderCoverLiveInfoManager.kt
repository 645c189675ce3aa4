// Stand-in for the media SDK wrapper's live-info of this play: keeps whether the current live is one and its video's width/height ratio.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover

object UnderCoverLiveInfoManager {

    var isUnderCover: Boolean = false

    var videoWHRatio: Float = 1f
}
