/*
 * Wraps a single int errorCode, final and set at construction; getErrorCode returns it as passed,
 * with no mapping to messages or named constants.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onChannelLianMaiResp_EventArgs {
    private final int mErrorCode;

    /* constructor */
    public ITransChannelLianMaiClient_onChannelLianMaiResp_EventArgs(int errorCode) {
        mErrorCode = errorCode;
    }

    /* getter method */
    public int getErrorCode() {
        return mErrorCode;
    }


}
