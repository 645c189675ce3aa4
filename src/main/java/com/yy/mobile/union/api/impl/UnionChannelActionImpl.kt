package com.yy.mobile.union.api.impl

import android.app.Activity
import com.duowan.mobile.basemedia.api.channel.ApiManager

/** Goes into another live channel from a plug-in screen: the host's channel joins it. */
class UnionChannelActionImpl private constructor(private val topSid: Long, private val subSid: Long) {

    companion object {
        @JvmStatic
        fun instance(topSid: Long, subSid: Long) = UnionChannelActionImpl(topSid, subSid)
    }

    fun joinChannel(activity: Activity?) {
        activity ?: return
        ApiManager.INSTANCE.channelApi.joinChannel(topSid, subSid, "", HashMap())
    }
}
