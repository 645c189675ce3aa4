/*
 * Empty event object: receivers react to its type, since it holds no data.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_refreshUI_EventArgs  {

    public IPluginCenterClient_refreshUI_EventArgs() {
    }

}
