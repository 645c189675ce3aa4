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
 * One property of the live channel that the anchor's room keeps set: given the channel info, the
 * properties to send, or none when the channel already has them.
 */
interface ChannelPropertyUpdater {
    fun propsToUpdate(channelInfo: ChannelInfo): Map<Short, String>
}

/**
 * From onCreate to onDestroy, sends the properties its updaters ask for whenever the live channel's
 * info comes (and at once when already in the channel), at most [MAX_TRIES] times per channel.
 */
class ChannelPropertyManager(private val updaters: Array<ChannelPropertyUpdater>) {

    private val channelCore = ICoreManagerBase.getChannelLinkCore()
    private val tries = mutableMapOf<Pair<Long, Long>, Int>()
    private var disposable: Disposable? = null

    fun onCreate() {
        disposable = RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelInfo_EventArgs::class.java, true)
            .subscribe({ update(it.channelInfo) }, { MLog.error(TAG, it) })
        if (channelCore.channelState == ChannelState.In_Channel) {
            channelCore.currentChannelInfo?.let { update(it) }
        }
    }

    fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    private fun update(channelInfo: ChannelInfo) {
        val props = updaters.fold(mapOf<Short, String>()) { all, updater -> all + updater.propsToUpdate(channelInfo) }
        val key = channelInfo.topSid to channelInfo.subSid
        val count = tries[key] ?: 0
        if (props.isEmpty() || count >= MAX_TRIES) {
            return
        }
        tries[key] = count + 1
        val req = SessRequest.SessUpdateChInfoReq(channelInfo.topSid, channelInfo.subSid)
        props.forEach { (prop, value) -> req.setProps(prop, value.toByteArray()) }
        IProtoMgr.instance().sess.sendRequest(req)
    }

    companion object {
        private const val TAG = "ChannelPropertyManager"
        const val MAX_TRIES = 3
    }
}

/**
 * Guests and members may not post web addresses in the live channel (properties 308 and 318).
 */
class ForbidUrlUpdater : ChannelPropertyUpdater {
    override fun propsToUpdate(channelInfo: ChannelInfo): Map<Short, String> =
        if (!channelInfo.forbidGuestSendUrl || !channelInfo.forbidMemberSendUrl) {
            mapOf(308.toShort() to "1", 318.toShort() to "1")
        } else {
            emptyMap()
        }
}

/**
 * The live channel runs in mic-queue mode, so only the anchor on the first mic speaks.
 */
class ChannelModeUpdater : ChannelPropertyUpdater {
    override fun propsToUpdate(channelInfo: ChannelInfo): Map<Short, String> =
        if (channelInfo.channelMode != ChannelInfo.ChannelMode.MicQueue_Mode) {
            mapOf(PROP_CHANNEL_MODE to MIC_QUEUE_MODE)
        } else {
            emptyMap()
        }

    companion object {
        const val PROP_CHANNEL_MODE: Short = 101
        const val MIC_QUEUE_MODE = "1"
    }
}
