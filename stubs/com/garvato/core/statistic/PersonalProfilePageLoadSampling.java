// Stand-in for the core SDK's load-time sampling of a personal profile page: when the load began.
package com.garvato.core.statistic;

import android.os.SystemClock;

public class PersonalProfilePageLoadSampling {
    private long beginTime;

    public void begin() {
        beginTime = SystemClock.elapsedRealtime();
    }

    public long getBeginTime() {
        return beginTime;
    }
}
