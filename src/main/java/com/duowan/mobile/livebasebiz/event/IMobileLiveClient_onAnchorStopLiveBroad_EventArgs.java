/*
 * Stop-live broadcast payload with ten final values: an int result, five longs and four strings.
 * Every getter returns its field unchanged, and no value is checked at construction.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onAnchorStopLiveBroad_EventArgs {
    private final int mResult;
    private final long mCid;
    private final long mAnchorUid;
    private final long mTimeLength;
    private final long mBallotCount;
    private final long mGuestCount;
    /**
     * The three error strings and the warning text are independent fields, and any of them may be
     * null.
     */
    private final String mAnchorErrorMsg;
    private final String mGuestErrorMsg;
    private final String mErrorMsg;
    private final String mWarnText;

    /**
     * The arguments are assigned strictly in order. Five longs and four Strings sit side by side,
     * so a call that swaps, for example, ballotCount and guestCount still compiles and silently
     * yields wrong counts. Check argument order at each call site.
     */
    public IMobileLiveClient_onAnchorStopLiveBroad_EventArgs(int result, long cid, long anchorUid, long timeLength, long ballotCount, long guestCount, String anchorErrorMsg, String guestErrorMsg, String errorMsg, String warnText) {
        mResult = result;
        mCid = cid;
        mAnchorUid = anchorUid;
        mTimeLength = timeLength;
        mBallotCount = ballotCount;
        mGuestCount = guestCount;
        mAnchorErrorMsg = anchorErrorMsg;
        mGuestErrorMsg = guestErrorMsg;
        mErrorMsg = errorMsg;
        mWarnText = warnText;
    }

    public int getResult() {
        return mResult;
    }

    public long getCid() {
        return mCid;
    }

    public long getAnchorUid() {
        return mAnchorUid;
    }

    public long getTimeLength() {
        return mTimeLength;
    }

    public long getBallotCount() {
        return mBallotCount;
    }

    public long getGuestCount() {
        return mGuestCount;
    }

    public String getAnchorErrorMsg() {
        return mAnchorErrorMsg;
    }

    public String getGuestErrorMsg() {
        return mGuestErrorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public String getWarnText() {
        return mWarnText;
    }
}
