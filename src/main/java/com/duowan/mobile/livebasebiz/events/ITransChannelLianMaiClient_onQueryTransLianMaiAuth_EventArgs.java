/*
 * Carries one int authResultCode, fixed in the constructor and returned unchanged by
 * getAuthResultCode; the class neither interprets nor validates the code.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onQueryTransLianMaiAuth_EventArgs {
	private final int mAuthResultCode;

	/* constructor */
	public ITransChannelLianMaiClient_onQueryTransLianMaiAuth_EventArgs(int authResultCode) {
		mAuthResultCode = authResultCode;
	}

	/* getter method */
	public int getAuthResultCode() {
		return mAuthResultCode;
	}

}
