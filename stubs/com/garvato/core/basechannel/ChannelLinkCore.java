// Stand-in for the host's channel core: the channel the viewer is in and its top-mic user, as the host's join and leave set them.
package com.garvato.core.basechannel;

import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;

import io.reactivex.Single;

public class ChannelLinkCore implements IChannelLinkCore {

    private volatile ChannelInfo mChannelInfo = new ChannelInfo();
    private volatile ChannelState mState = ChannelState.No_Channel;
    private volatile long mTopMicId;

    /** The host joined the channel: it is now current and the join is posted. */
    public void join(ChannelInfo info) {
        mChannelInfo = info;
        mState = ChannelState.In_Channel;
        RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(info));
    }

    /** The user on the first mic changed. */
    public void setCurrentTopMicId(long uid) {
        mTopMicId = uid;
    }

    @Override
    public long getCurrentTopMicId() {
        return mTopMicId;
    }

    @Override
    public ChannelState getChannelState() {
        return mState;
    }

    @Override
    public ChannelInfo getCurrentChannelInfo() {
        return mChannelInfo;
    }

    @Override
    public long getChannelOwUid() {
        return mChannelInfo.sitOwner;
    }

    @Override
    public Single<Long> getCurrentAnchorUid() {
        return Single.fromCallable(() -> mTopMicId);
    }

    /** Leaves the channel and posts the leave. */
    @Override
    public void leaveChannel() {
        mState = ChannelState.No_Channel;
        RxBus.getDefault().post(new IChannelLinkClient_leaveCurrentChannel_EventArgs());
    }
}
