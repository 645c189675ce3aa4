// Stand-in for the media SDK wrapper's live-info of this play: keeps whether the current live is one and its video's width/height ratio.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk

object TeamPKLiveInfoManager {

    var isTeamPK: Boolean = false

    var videoWHRatio: Float = 1f
}
