/*
 * Static helpers that gate access to the plugin core on plugin readiness; getPluginACore returns
 * null until the plugin is ready, so callers must check for null.
 */
package com.duowan.mobile.basemedia.utils;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.api.BaseMediaRxBusApi;
import com.duowan.mobile.basemedia.api.plugininterface.IPluginACore;
import com.garvato.core.CoreFactory;

public class PluginEntLiveUtil {
    public static boolean isEntLiveLoaded() {
        return BaseMediaRxBusApi.INSTANCE.isEntLivePluginReady();
    }

    @Nullable
    public static IPluginACore getPluginACore() {
        return isEntLiveLoaded() ? CoreFactory.getCore(IPluginACore.class) : null;
    }

}
