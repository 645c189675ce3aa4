/*
 * Exposes one process-wide ViewingRoomApi that forwards every interface call to a RoomProcessor
 * through Kotlin class delegation.
 */
package com.duowan.mobile.basemedia.watchlive.activity

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam
import com.yy.mobile.util.DontProguardClass

import kotlin.jvm.JvmStatic

/**
 * 观看直播房间总管。
 *
 */
@DontProguardClass
class ViewingRoomProcessor(actual: ViewingRoomApi<IChannelBaseParam>) :
        ViewingRoomApi<IChannelBaseParam> by actual {

    companion object {

        @JvmStatic
        val instance: ViewingRoomApi<IChannelBaseParam> by lazy {
            // Created on first access, and lazy's default synchronized mode builds only one
            // instance.
            ViewingRoomProcessor(RoomProcessor())
        }
    }


}
