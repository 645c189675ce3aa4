/*
 * Stop-live result payload with an int result and three long counters, all fixed at construction.
 * It has the same counters as the broadcast event but no channel id, uid or messages.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onAnchorStopLiveResult_EventArgs {
    private final int mResult;
    private final long mTimeLength;
    private final long mBallotCount;
    private final long mGuestCount;

    /**
     * The three long parameters are positional, so passing ballotCount and guestCount in swapped
     * order compiles without complaint.
     */
    public IMobileLiveClient_onAnchorStopLiveResult_EventArgs(int result, long timeLength, long ballotCount, long guestCount) {
        mResult = result;
        mTimeLength = timeLength;
        mBallotCount = ballotCount;
        mGuestCount = guestCount;
    }

    public int getResult() {
        return mResult;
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
}
