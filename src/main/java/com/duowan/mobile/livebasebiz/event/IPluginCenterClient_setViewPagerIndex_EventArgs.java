/*
 * Event carrying an int index, stored as given; negative or out-of-range values are not rejected.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_setViewPagerIndex_EventArgs  {
    private final int mIndex;

    public IPluginCenterClient_setViewPagerIndex_EventArgs(final int index) {
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

}
