// Stand-in for the host's time-cost probes: named tasks are timed from startTask to stopTask and the time is logged.
package com.yy.mobile.util.performance;

import android.os.SystemClock;

import com.yy.mobile.util.log.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TimeCostStatistics {

    private static final String TAG = "TimeCostStatistics";
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    private TimeCostStatistics() {
    }

    /** Starts (or restarts) timing the task. */
    public static void startTask(String name) {
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    /** Ends the task and logs its time; the milliseconds since startTask, or -1 when it was not started. */
    public static long stopTask(String name) {
        Long start = STARTS.remove(name);
        if (start == null) {
            return -1;
        }
        long cost = SystemClock.elapsedRealtime() - start;
        MLog.info(TAG, "%s cost %d ms", name, cost);
        return cost;
    }
}
