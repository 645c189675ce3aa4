/*
 * Carries one boolean close flag, set once by the constructor and read back through getClose.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onMobileLiveStateChangeLianMai_EventArgs {
    private final boolean mClose;
    public IMobileLiveClient_onMobileLiveStateChangeLianMai_EventArgs(boolean _close) {
        this.mClose=_close;
    }

    public  boolean getClose(){return mClose;}
}
