// Stand-in for the host's mobile-live core: keeps the live state that the host's start-live flow sets.
package com.garvato.core.mobilelive;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.basechannel.IChannelLinkCore;

public class MobileLiveCore implements IMobileLiveCore {

    private volatile boolean mLive;

    @Override
    public boolean isLoginUserMobileLive() {
        return mLive;
    }

    public void setLoginUserMobileLive(boolean live) {
        mLive = live;
    }

    /** The online count of the current channel, 0 outside one. */
    @Override
    public long getCurrentOnlineCount() {
        IChannelLinkCore channel = ICoreManagerBase.getChannelLinkCore();
        return channel == null || channel.getCurrentChannelInfo() == null ? 0 : channel.getCurrentChannelInfo().onlineCount;
    }
}
