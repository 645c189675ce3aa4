/*
 * Event pairing a plugin id with a show flag; both fields are public and can be reassigned.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_updateRedDot_EventArgs  {
	public int pluginId;
    public boolean isShow;

    public IPluginCenterClient_updateRedDot_EventArgs(final int pluginId, final boolean isShow) {
        this.pluginId = pluginId;
    	this.isShow = isShow;
    }

}
