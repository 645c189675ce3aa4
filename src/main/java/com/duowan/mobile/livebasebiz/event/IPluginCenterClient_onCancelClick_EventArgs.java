/*
 * Empty payload; only the event type reaches the listener.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_onCancelClick_EventArgs {
    public IPluginCenterClient_onCancelClick_EventArgs() {

    }
}
