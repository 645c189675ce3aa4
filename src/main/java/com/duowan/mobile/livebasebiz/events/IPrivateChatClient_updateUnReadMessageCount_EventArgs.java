/*
 * Holds one int count that is set in the constructor and returned by getCount; nothing rejects a
 * zero or negative value.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IPrivateChatClient
 *
 */
public final class IPrivateChatClient_updateUnReadMessageCount_EventArgs {
    private final int mCount;

    /* constructor */
    public IPrivateChatClient_updateUnReadMessageCount_EventArgs(int count) {
        mCount = count;
    }

    /* getter method */
    public int getCount() {
        return mCount;
    }

}
