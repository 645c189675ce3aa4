// Stand-in for the core SDK's IChannelLinkCore type: the current channel as the host's channel core knows it.
package com.garvato.core.basechannel;

import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.user.UserInfo;

import java.util.List;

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

    /** The logged-in user owns the current channel. */
    boolean isChannelOW();

    /** Mutes (forbid) or unmutes uid in the channel's public chat; ctx is handed back with the result. */
    void forbidUserComment(long topSid, long subSid, boolean forbid, long uid, Object ctx);

    /** Shows a message in the channel's public chat. */
    void appendChannelMsg(ChannelMessage message);

    /** The admins of the current channel. */
    List<UserInfo> getCurrentChannelAdminList();

    /** The users muted in the current channel's public chat. */
    List<UserInfo> getCurrentChannelForbiddenTextList();

    /** Takes the admin role in the channel from uid. */
    void removeChannelAdmin(long topSid, long subSid, long uid);
}
