// Stand-in for the core SDK's cost sampling: the time from begin() to end() of an option, kept under getKey().
package com.garvato.core.statistic;

import android.os.SystemClock;

import com.yy.mobile.util.log.MLog;

public abstract class CostCommonOptionSampling {

    private long mBeginTime = -1;
    private long mLastCost = -1;

    /** The name the cost is kept under; subclasses name their option. */
    protected String getKey() {
        return getClass().getSimpleName();
    }

    public void begin() {
        mBeginTime = SystemClock.elapsedRealtime();
    }

    /** Records the time since begin(); without a begin nothing is recorded. */
    public void end() {
        if (mBeginTime >= 0) {
            mLastCost = SystemClock.elapsedRealtime() - mBeginTime;
            MLog.info("CostCommonOptionSampling", "%s cost %d ms", getKey(), mLastCost);
        }
        mBeginTime = -1;
    }

    /** Drops a begun sample. */
    public void cancel() {
        mBeginTime = -1;
    }

    /** The last recorded cost in ms, -1 when none was. */
    public long getLastCost() {
        return mLastCost;
    }
}
