// Stand-in for the core SDK's IChannelLinkCore type: the current channel as the host's channel core knows it.
package com.garvato.core.basechannel;

import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;

import io.reactivex.Single;

public interface IChannelLinkCore {

    /** The uid on the first mic, 0 when none. */
    long getCurrentTopMicId();

    ChannelState getChannelState();

    ChannelInfo getCurrentChannelInfo();

    /** The channel owner's uid. */
    long getChannelOwUid();

    /** The anchor's uid once known. */
    Single<Long> getCurrentAnchorUid();

    void leaveChannel();
}
