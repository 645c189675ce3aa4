/*
 * Lays out a single video slot for chat-room channels in the vertical mixed layout. Both
 * calculations scale height from width by the 0.41025642 height/width ratio and place the video
 * below a top margin from getMarginTop. That margin is 126 dp for entertainment chat rooms and 92
 * dp otherwise.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical

import android.content.Context

import com.duowan.mobile.basemedia.api.channel.ChannelApi
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser
import com.yy.mobile.baseapi.chatroom.ChatRoomApi
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.chatroom.ChatRoomLiveInfoManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite
import com.yy.mobile.util.dpToPx
import com.yy.mobile.util.log.MLog

/**
 * 聊天室的视频布局
 */
class ChatRoomParser : AbsVideoLayoutParser() {

    companion object {
        private const val TAG = "ChatRoomParser"
        //高宽比
        private const val HW_RATIO = 0.41025642f
    }

    /**
     * sizeInfo may be null and is ignored; the match depends only on ChatRoomLiveInfoManager.
     */
    override fun intercept(sizeInfo: VideoSizeInfo?): Boolean {
        return ChatRoomLiveInfoManager.isChatRoom()
    }

    override fun calculateVideoViewRect(context: Context, sizeInfo: VideoSizeInfo): VideoRect {
        MLog.info(TAG, "calculateVideoViewRect called with:, sizeInfo = $sizeInfo")
        return VideoRect().apply {
            videoScaleMode = VideoScaleMode.ASPECT_FIT
            // The 10 dp left inset is matched on the right, which is why width drops 20 dp.
            left = 10.dpToPx(context)
            top = getMarginTop().dpToPx(context)
            width = sizeInfo.parentWidth - 20.dpToPx(context)
            // Height comes from the inset width. For example, with parent 1080 px and 20 dp = 60
            // px, width is 1020 and height is (1020 * 0.41025642).toInt() = 418.
            height = (width * HW_RATIO).toInt()
        }
    }

    override fun calculateMediaVideoViewSiteCompat(context: Context, sizeInfo: VideoSizeInfo): List<MediaVideoViewSite> {
        MLog.info(TAG, "calculateMediaVideoViewSiteCompat called, sizeInfo = $sizeInfo")
        val list = ArrayList<MediaVideoViewSite>()
        // Uses the full parent width rather than the inset width, so this slot is taller than the
        // rect: 1080 gives (1080 * 0.41025642).toInt() = 443.
        val height = (sizeInfo.parentWidth * HW_RATIO).toInt()
        val firstVideo = createMediaVideoViewSite(0, getMarginTop().dpToPx(context), sizeInfo.parentWidth, height, 0)
        list.add(firstVideo)
        return list
    }

    override fun getLogTag(): String {
        return TAG
    }

    private fun getMarginTop(): Int {
        // A topSid or subSid of 0 in the current channel falls back to LiveKitChannelManager's
        // channel info.
        val sid = if (ChannelApi.Factory.get().currentChannelInfo.topSid == 0L)
            LiveKitChannelManager.getInstance().channelInfo.topSid
        else
            ChannelApi.Factory.get().currentChannelInfo.topSid
        val ssid = if (ChannelApi.Factory.get().currentChannelInfo.subSid == 0L)
            LiveKitChannelManager.getInstance().channelInfo.subSid
        else
            ChannelApi.Factory.get().currentChannelInfo.subSid
        // isChatRoom is tested first, so 126 applies only when isEntChatRoom is true and
        // isChatRoom is false.
        val marginTop = when {
            ChatRoomApi.getInstance().isChatRoom(sid, ssid) -> 92
            ChatRoomApi.getInstance().isEntChatRoom(sid, ssid) -> 126
            else -> 92
        }
        MLog.info(TAG, "getMarginTop: $marginTop")
        return marginTop
    }

}
