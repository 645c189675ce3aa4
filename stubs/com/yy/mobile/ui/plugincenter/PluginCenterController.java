// Stand-in for the host's plug-in centre of the live rooms: each room registers its screen under its own key.
package com.yy.mobile.ui.plugincenter;

import android.support.v4.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginCenterController {
    private static final Map<String, FragmentActivity> ROOMS = new ConcurrentHashMap<>();

    private PluginCenterController() {
    }

    /** The room known as key shows its plug-ins on activity. */
    public static void init(String key, FragmentActivity activity) {
        ROOMS.put(key, activity);
    }

    /** The screen of the room known as key, or null. */
    public static FragmentActivity get(String key) {
        return ROOMS.get(key);
    }
}
