/*
 * Event carrying one tag string, stored unchanged at construction; a null tag passes through
 * unchecked.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_removePluginView_EventArgs  {
    private final String mTag;

    public IPluginCenterClient_removePluginView_EventArgs(final String tag) {
        this.mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

}
