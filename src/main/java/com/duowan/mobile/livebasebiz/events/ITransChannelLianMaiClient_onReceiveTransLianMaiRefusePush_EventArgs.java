/*
 * Holds targetUid, targetTopCid and targetSubCid as final longs plus a refuseReason string, all
 * fixed in the constructor and returned unchanged. The compiler cannot catch a reordering of the
 * three longs, and the reason is stored without a null or empty check.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onReceiveTransLianMaiRefusePush_EventArgs {
	private final long mTargetUid;
	private final long mTargetTopCid;
	private final long mTargetSubCid;
	private final String mRefuseReason;

	/* constructor */
	public ITransChannelLianMaiClient_onReceiveTransLianMaiRefusePush_EventArgs(long targetUid, long targetTopCid, long targetSubCid, String refuseReason) {
		mTargetUid = targetUid;
		mTargetTopCid = targetTopCid;
		mTargetSubCid = targetSubCid;
		mRefuseReason = refuseReason;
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

	public String getRefuseReason() {
		return mRefuseReason;
	}

}
