/*
 * Event with no fields: the class type alone carries the notice to receivers.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_pluginInitFinish_EventArgs  {

    public IPluginCenterClient_pluginInitFinish_EventArgs() {
    }

}
