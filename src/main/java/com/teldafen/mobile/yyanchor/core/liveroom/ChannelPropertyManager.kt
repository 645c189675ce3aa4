/*
 * Sends channel property changes for the live channel while registered. onCreate subscribes to
 * channel-info update events and, when already In_Channel, handles the current info at once;
 * onDestroy disposes the subscription. Each update merges every updater's map and sends one
 * SessUpdateChInfoReq only when something is wanted.
 */
package com.teldafen.mobile.yyanchor.core.liveroom

import com.garvato.core.ICoreManagerBase
import com.garvato.core.channel.ChannelInfo
import com.garvato.core.channel.ChannelState
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs
import com.yy.mobile.util.log.MLog
import com.yyproto.outlet.IProtoMgr
import com.yyproto.outlet.SessRequest
import io.reactivex.disposables.Disposable

/**
 * Keeps the live channel's properties as its updaters want them: on start (when already in the
 * channel) and on each channel-info update, what the updaters ask for is sent in one channel-info
 * request, at most three times per channel.
 */
open class ChannelPropertyManager(private val updaters: Array<ChannelPropertyUpdater>) {

    /**
     * Counts sends per (topSid, subSid), not successes, and is never cleared, so a fourth update
     * needing changes for the same channel sends nothing.
     */
    private val retryTime = mutableMapOf<Pair<Long, Long>, Int>()
    private var disposable: Disposable? = null

    fun onCreate() {
        disposable = RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelInfo_EventArgs::class.java, true)
            .subscribe({ onUpdateChannelInfo(it.channelInfo) }, { MLog.error(TAG, it) })
        val channelCore = ICoreManagerBase.getChannelLinkCore()
        if (channelCore.channelState == ChannelState.In_Channel) {
            channelCore.currentChannelInfo?.let { onUpdateChannelInfo(it) }
        }
    }

    fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    private fun onUpdateChannelInfo(channelInfo: ChannelInfo) {
        // Later updaters win on a duplicate id; e.g. {308, 318} plus {101} give one request with
        // three properties.
        val props = updaters.fold(mapOf<Short, String>()) { all, updater -> all + updater.propertiesToUpdate(channelInfo) }
        if (props.isEmpty()) {
            return
        }
        val key = channelInfo.topSid to channelInfo.subSid
        val cnt = retryTime[key] ?: 0
        if (cnt < 3) {
            retryTime[key] = cnt + 1
            val req = SessRequest.SessUpdateChInfoReq(channelInfo.topSid, channelInfo.subSid)
            // Values are sent as UTF-8 bytes.
            props.forEach { (id, value) -> req.setProps(id, value.toByteArray()) }
            IProtoMgr.instance().sess.sendRequest(req)
        }
    }

    companion object {
        private const val TAG = "ChannelPropertyManager"
    }
}
