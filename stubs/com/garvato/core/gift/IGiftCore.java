// Stand-in for the core SDK's gift core: who receives the gifts sent in the channel.
package com.garvato.core.gift;

public interface IGiftCore {
    long getReceiveUid();

    void setReceiveUid(long uid);

    /** Drops the gift state of the live that ended. */
    void resetGift();
}
