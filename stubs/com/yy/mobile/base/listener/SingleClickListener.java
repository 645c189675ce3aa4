// Stand-in for the host's debounced click listener: clicks within the interval after one are dropped.
package com.yy.mobile.base.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    private final long mInterval;
    private long mLast = -1;

    public SingleClickListener(long intervalMs) {
        mInterval = intervalMs;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (mLast >= 0 && now - mLast < mInterval) {
            return;
        }
        mLast = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
