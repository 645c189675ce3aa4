package com.yy.mobile.pluginstartlive.template

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi
import com.duowan.mobile.basemedia.watchlive.activity.RoomProcessor
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam

/**
 * Keeps the layers that the anchor plug-ins add to the anchor live screen, apart from the
 * audience rooms of ViewingRoomProcessor.
 */
class AnchorRoomProcessor(actual: ViewingRoomApi<IChannelBaseParam>) :
    ViewingRoomApi<IChannelBaseParam> by actual {

    companion object {
        @get:JvmName("instance")
        val instance: ViewingRoomApi<IChannelBaseParam> by lazy { AnchorRoomProcessor(RoomProcessor()) }

        @JvmStatic
        fun getInstance(): ViewingRoomApi<IChannelBaseParam> = instance
    }
}
