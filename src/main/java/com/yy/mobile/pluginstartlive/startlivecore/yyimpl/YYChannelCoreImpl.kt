package com.yy.mobile.pluginstartlive.startlivecore.yyimpl

import com.garvato.core.ICoreManagerBase
import com.yy.mobile.pluginstartlive.startlivecore.IChannelCore
import com.yy.mobile.util.log.MLog

/**
 * The live channel of the anchor; joining it while another channel holds the account fails with
 * [MultiKickOffError]. Leaving it leaves the host's current channel.
 */
class YYChannelCoreImpl : IChannelCore {

    override fun leaveChannel() {
        MLog.info(TAG, "leaveChannel")
        ICoreManagerBase.getChannelLinkCore()?.leaveChannel()
    }

    class MultiKickOffError : Exception()

    companion object {
        private const val TAG = "YYChannelCoreImpl"
    }
}
