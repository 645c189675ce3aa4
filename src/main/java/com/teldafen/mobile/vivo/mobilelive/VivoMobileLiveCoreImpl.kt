package com.teldafen.mobile.vivo.mobilelive

import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore

/**
 * Mobile-live core: the live state and the channel's audience count.
 */
open class VivoMobileLiveCoreImpl : IMobileLiveCore {

    /** The audience side is never the one live. */
    override fun isLoginUserMobileLive(): Boolean = false

    /** The online count of the current channel, 0 outside a channel. */
    override fun getCurrentOnlineCount(): Long =
        ICoreManagerBase.getChannelLinkCore()?.currentChannelInfo?.onlineCount?.toLong() ?: 0L
}
