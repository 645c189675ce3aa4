/*
 * Wraps one Exception, stored as given and returned unchanged by getE.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_onGetPlugsError_EventArgs {
    private final Exception mE;
    public IPluginCenterClient_onGetPlugsError_EventArgs(Exception e) {
        this.mE=e;
    }

    public  Exception getE(){return mE;}
}
