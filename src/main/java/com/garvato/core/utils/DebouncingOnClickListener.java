/*
 * Click listener that drops repeat clicks for a delay after each accepted click.
 */
package com.garvato.core.utils;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    public DebouncingOnClickListener(long inDelay) {
        this.delay = inDelay;
    }

    /**
     * Static, so one click on any debounced listener blocks all of them until ENABLE_AGAIN runs.
     */
    static boolean enabled = true;
    long delay = 200;
    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            // Re-enabling is scheduled before doClick, so an exception in doClick cannot leave
            // clicks disabled.
            v.postDelayed(ENABLE_AGAIN, delay);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
