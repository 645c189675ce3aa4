/*
 * Carries a single boolean switch state for gift animation, fixed at construction and exposed
 * through getOnOrOff.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onMobileLiveGiftAnimationFunctionOnOrOffNotify_EventArgs {
    private final boolean mOnOrOff;
    public IMobileLiveClient_onMobileLiveGiftAnimationFunctionOnOrOffNotify_EventArgs(boolean onOrOff) {
        this.mOnOrOff = onOrOff;
    }

    public  boolean getOnOrOff(){return mOnOrOff;}
}
