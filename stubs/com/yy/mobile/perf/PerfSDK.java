// Stand-in for the host's performance SDK: timers of named operations.
package com.yy.mobile.perf;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class PerfSDK {
    private static final PerfSDK INSTANCE = new PerfSDK();
    private final Map<String, Long> starts = new HashMap<>();

    public static PerfSDK instance() {
        return INSTANCE;
    }

    /** Starts timing the operation; its duration is what a later stop would report. */
    public void start(int id, String name) {
        starts.put(id + ":" + name, SystemClock.elapsedRealtime());
    }
}
