/*
 * Event carrying one open flag, final and set by the constructor, read through getOpen.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onLianMaiApplySwitchChanged_EventArgs  {
    private final boolean mOpen;

    public ILianMaiClient_onLianMaiApplySwitchChanged_EventArgs(final boolean open) {
        this.mOpen = open;
    }

    public boolean getOpen() {
        return mOpen;
    }

}
