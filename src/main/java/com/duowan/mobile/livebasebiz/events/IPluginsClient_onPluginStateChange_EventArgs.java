/*
 * Pairs a pluginId string with an IPluginRenderApi.State, both final and fixed in the constructor;
 * the getters return them as passed, so a null id or state reaches the receiver unchanged.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.plugincenter.IPluginRenderApi;

/**
 * IPluginsClient
 *
 */
public final class IPluginsClient_onPluginStateChange_EventArgs {
    private final String mPluginId;
    private final IPluginRenderApi.State mState;

    /* constructor */
    public IPluginsClient_onPluginStateChange_EventArgs(String pluginId, IPluginRenderApi.State state) {
        mPluginId = pluginId;
        mState = state;
    }

    /* getter method */
    public String getPluginId() {
        return mPluginId;
    }

    public IPluginRenderApi.State getState() {
        return mState;
    }

}
