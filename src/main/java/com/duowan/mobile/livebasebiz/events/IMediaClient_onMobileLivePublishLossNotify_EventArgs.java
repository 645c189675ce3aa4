/*
 * Pairs a long uid with a boolean isLoss, both final and fixed by the constructor; the getters
 * return the stored values with no validation, so a zero uid is kept as given.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_onMobileLivePublishLossNotify_EventArgs {
    private final long mUid;
    private final boolean mIsLoss;

    /* constructor */
    public IMediaClient_onMobileLivePublishLossNotify_EventArgs(long uid, boolean isLoss) {
        mUid = uid;
        mIsLoss = isLoss;
    }

    /* getter method */
    public long getUid() {
        return mUid;
    }

    public boolean getIsLoss() {
        return mIsLoss;
    }

}
