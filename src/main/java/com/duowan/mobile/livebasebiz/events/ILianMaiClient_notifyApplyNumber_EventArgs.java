/*
 * Event carrying one int count, stored as given; nothing rejects negative numbers.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_notifyApplyNumber_EventArgs  {
    private final int mNumber;

    public ILianMaiClient_notifyApplyNumber_EventArgs(final int number) {
        this.mNumber = number;
    }

    public int getNumber() {
        return mNumber;
    }

}
