/*
 * Event payload holding one checked flag. It is fixed at construction and returned through
 * getIsChecked.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onSetNormalEmotionIconChecked_EventArgs {
    private final boolean mIsChecked;

    public IChatEmotionClient_onSetNormalEmotionIconChecked_EventArgs(boolean isChecked) {
        mIsChecked = isChecked;
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }
}
