/*
 * Sends a channel update that sets two channel properties to "1" whenever the current channel
 * allows either guests or members to send URLs. onCreate binds to channel info update events and
 * checks the current channel at once if already in one; each later update goes through the same
 * check. Requests are capped at three per top/sub channel pair, counted in retryTime for the life
 * of the instance. onDestroy unbinds the event binder.
 */
package com.teldafen.mobile.yyanchor.core.liveroom

import android.support.annotation.MainThread

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.garvato.core.ICoreManagerBase
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.channel.ChannelState
import com.yyproto.outlet.IProtoMgr
import com.yyproto.outlet.SessRequest

/**
 * 开启频道禁发网址开关
 *
 */
open class ForbidUrlManager: EventCompat{

    private val channelCore = ICoreManagerBase.getChannelLinkCore()
    /**
     * Keyed by (topSid, subSid) and never cleared, so each channel pair gets at most three
     * requests per instance.
     */
    private val retryTime = mutableMapOf<Pair<Long, Long>, Int>()
    private var mForbidUrlManagerSniperEventBinder: EventBinder? = null

    override fun onEventBind() {
        // Reuses the binder made on the first bind, so onEventUnBind acts on the same instance.
        val provideForbidUrlManagerEventBinder = mForbidUrlManagerSniperEventBinder ?: `ForbidUrlManager$$EventBinder`().apply { mForbidUrlManagerSniperEventBinder = this }
        provideForbidUrlManagerEventBinder.bindEvent(this)
    }

    override fun onEventUnBind() {
        mForbidUrlManagerSniperEventBinder?.unBindEvent()
    }

    fun onCreate(){
        onEventBind()
        // Checks the current channel right away instead of waiting for the next update event.
        if (channelCore.channelState == ChannelState.In_Channel) {
            channelCore.currentChannelInfo?.let { onUpdateChannelInfo(it) }
        }
    }

    fun onDestroy() {
        onEventUnBind()
    }

    @BusEvent
    fun updateCurrentChannelInfo(busEventArgs: IChannelLinkClient_updateCurrentChannelInfo_EventArgs){
        val channelInfo = busEventArgs.channelInfo
        onUpdateChannelInfo(channelInfo)
    }

    @MainThread
    private fun onUpdateChannelInfo(channelInfo: ChannelInfo){
        // Proceeds if either flag is false; for example, guests forbidden but members not still
        // sends a request.
        if(!channelInfo.forbidGuestSendUrl || !channelInfo.forbidMemberSendUrl){
            val sid = channelInfo.topSid
            val ssid = channelInfo.subSid
            var cnt = retryTime[sid to ssid] ?: 0
            //尝试三次重试
            if (cnt < 3) {
                retryTime[sid to ssid] = ++cnt
                doUpdateChannelProperty(sid,ssid)
            }
        }
    }

    private fun doUpdateChannelProperty(sid: Long,ssid: Long){
        val req = SessRequest.SessUpdateChInfoReq(sid, ssid)
        req.setProps(308.toShort(), "1".toByteArray())
        req.setProps(318.toShort(), "1".toByteArray())
        // No response is handled here, so the count advances whether or not the update succeeds.
        IProtoMgr.instance().sess.sendRequest(req)
    }

}
