/*
 * Holds an error typed only as Object, so callers must inspect it before they can use it.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_onSetOwUsersError_EventArgs {
    private final Object mE;
    public IPluginCenterClient_onSetOwUsersError_EventArgs(Object e) {
        this.mE=e;
    }

    public  Object getE(){return mE;}
}
