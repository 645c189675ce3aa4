// Stand-in for the media SDK wrapper's channel holder: keeps the channel it is told was joined.
package com.yy.mobile.sdkwrapper.flowmanagement.api.channel;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.FlowChannelInfo;

public class LiveKitChannelManager {

    private static final LiveKitChannelManager INSTANCE = new LiveKitChannelManager();

    private FlowChannelInfo mChannelInfo;

    public static LiveKitChannelManager getInstance() {
        return INSTANCE;
    }

    public FlowChannelInfo getChannelInfo() {
        return mChannelInfo;
    }

    public void setChannelInfo(FlowChannelInfo channelInfo) {
        mChannelInfo = channelInfo;
    }
}
