/*
 * Event carrying a remaining time in milliseconds as a long; for example, 5000 reads as five
 * seconds.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onLianMaiTick_EventArgs  {
    private final long mMillisUntilFinished;

    public ILianMaiClient_onLianMaiTick_EventArgs(final long millisUntilFinished) {
        this.mMillisUntilFinished = millisUntilFinished;
    }

    public long getMillisUntilFinished() {
        return mMillisUntilFinished;
    }

}
