// Stand-in for the host's gift core: who receives the gifts of the channel, and the gift state of a live.
package com.garvato.core.gift;

public class GiftCore implements IGiftCore {
    private volatile long mReceiveUid;

    @Override
    public long getReceiveUid() {
        return mReceiveUid;
    }

    @Override
    public void setReceiveUid(long uid) {
        mReceiveUid = uid;
    }

    @Override
    public void resetGift() {
        mReceiveUid = 0;
    }
}
