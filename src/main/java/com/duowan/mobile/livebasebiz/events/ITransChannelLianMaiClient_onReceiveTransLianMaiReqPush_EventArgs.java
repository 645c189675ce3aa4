/*
 * Stores a target's uid, top cid and sub cid as three final longs set once in the constructor and
 * read back through getters; it has the same shape as the cancel push holder, and argument order
 * is likewise unchecked.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onReceiveTransLianMaiReqPush_EventArgs {
    private final long mTargetUid;
    private final long mTargetTopCid;
    private final long mTargetSubCid;

	/* constructor */
	public ITransChannelLianMaiClient_onReceiveTransLianMaiReqPush_EventArgs(long targetUid, long targetTopCid, long targetSubCid) {
		mTargetUid = targetUid;
		mTargetTopCid = targetTopCid;
		mTargetSubCid = targetSubCid;
	}

	/* getter method */
	public long getTargetUid() {
		return mTargetUid;
	}

	public long getTargetTopCid() {
		return mTargetTopCid;
	}

	public long getTargetSubCid() {
		return mTargetSubCid;
	}

}
