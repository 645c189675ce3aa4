// Stand-in for the host's notice that joining kicks another client of the same account, with that client's channel.
package com.garvato.core.basechannel;

public final class SessMultiKick {
    private final long mTopSid;

    public SessMultiKick(long topSid) {
        mTopSid = topSid;
    }

    public long getTopSid() {
        return mTopSid;
    }
}
