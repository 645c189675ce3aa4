/*
 * Event holding one show flag, fixed at construction and read back through getIsShow.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_pluginCenterViewShow_EventArgs  {
    private final boolean mIsShow;

    public IPluginCenterClient_pluginCenterViewShow_EventArgs(final boolean isShow) {
        this.mIsShow = isShow;
    }

    public boolean getIsShow() {
        return mIsShow;
    }

}
