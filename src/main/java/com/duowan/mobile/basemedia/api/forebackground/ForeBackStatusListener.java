package com.duowan.mobile.basemedia.api.forebackground;

/**
 * Told when the app goes to the background and when it comes back.
 */
public interface ForeBackStatusListener {

    void notifyBack2Foreground();

    void notifyFore2Background();
}
