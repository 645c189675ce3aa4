// Stand-in for the host's event-timing statistic: from begin() it records events (by default their time since begin) until the sample ends, is cancelled or times out; an ended sample is sent to the statistics container.
package com.yy.mobile.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.GsonBuilder;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The events go into {@link #getEventMap()}; sending writes the sample's exposed fields as JSON to
 * the log, which stands for the container.
 */
public abstract class BaseEventStatisticDataModel extends EmptyEventCompat {

    /** Split times of a running sample, by label. */
    public static class StopWatch {
        private final long mStart = SystemClock.elapsedRealtime();

        public void split(String label) {
            MLog.info("StopWatch", "%s: %d ms", label, SystemClock.elapsedRealtime() - mStart);
        }
    }

    protected StopWatch stopWatch;
    private final Map<String, List<String>> mEvents = new ConcurrentHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };
    private long mBeginTime;
    private boolean mRunning;

    protected abstract String getActionName();

    /** Runs when the sample has not ended within the time given to begin(). */
    protected long onTimeout() {
        end();
        return 0;
    }

    public Map<String, List<String>> getEventMap() {
        return mEvents;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public long getTimeSinceBegin() {
        return SystemClock.elapsedRealtime() - mBeginTime;
    }

    public void begin(long timeout, boolean withOutExcept) {
        mBeginTime = SystemClock.elapsedRealtime();
        stopWatch = new StopWatch();
        mRunning = true;
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, timeout);
    }

    public void addEvent(String eventId) {
        addEvent(eventId, String.valueOf(getTimeSinceBegin()));
    }

    public void addEvent(String eventId, String eventValue) {
        List<String> values = getEventMap().get(eventId);
        if (values == null) {
            values = new CopyOnWriteArrayList<>();
            getEventMap().put(eventId, values);
        }
        values.add(eventValue);
    }

    /** Stops recording. */
    public void onEventEnd() {
        mRunning = false;
        stopWatch = null;
        mHandler.removeCallbacks(mTimeout);
    }

    public void sendToContainer() {
        MLog.info("BaseEventStatisticDataModel", "%s: %s", getActionName(),
                new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this));
    }

    public void end() {
        if (mRunning) {
            onEventEnd();
            sendToContainer();
        }
    }

    public void cancel() {
        onEventEnd();
    }
}
