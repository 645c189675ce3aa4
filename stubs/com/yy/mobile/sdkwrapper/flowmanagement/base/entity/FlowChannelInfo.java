// Stand-in for the media SDK wrapper's joined channel: its top and sub channel ids.
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

public class FlowChannelInfo {

    private final long topSid;
    private final long subSid;

    public FlowChannelInfo(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
    }

    public long getTopSid() {
        return topSid;
    }

    public long getSubSid() {
        return subSid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlowChannelInfo && ((FlowChannelInfo) o).topSid == topSid && ((FlowChannelInfo) o).subSid == subSid;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(topSid) * 31 + Long.hashCode(subSid);
    }
}
