/*
 * Has no fields; receiving it is the only information passed.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_getOwUserSuccess_EventArgs {
    public IPluginCenterClient_getOwUserSuccess_EventArgs() {

    }
}
