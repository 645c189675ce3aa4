/*
 * Carries an int result, a long uid and an AnchorReplayInfo named recordlist, all final and set
 * once in the constructor and returned as stored by the getters; nothing here links result to
 * recordlist or checks recordlist for null.
 */
package com.duowan.mobile.livebasebiz.events;

import com.garvato.core.mobilelive.AnchorReplayInfo;

/**
 * IMobileLiveClient
 *
 */
public final class IMobileLiveClient_onQueryRecordListInfo_EventArgs {
    private final int mResult;
    private final long mUid;
    private final AnchorReplayInfo mRecordlist;

    /* constructor */
    public IMobileLiveClient_onQueryRecordListInfo_EventArgs(int result, long uid, AnchorReplayInfo recordlist) {
        mResult = result;
        mUid = uid;
        mRecordlist = recordlist;
    }

    /* getter method */
    public int getResult() {
        return mResult;
    }

    public long getUid() {
        return mUid;
    }

    public AnchorReplayInfo getRecordlist() {
        return mRecordlist;
    }

}
