/*
 * Event payload passing a Fragment from the sender to receivers. The reference is stored as given,
 * so both sides share the same fragment instance.
 */
package com.duowan.mobile.livebasebiz.event;

import android.support.v4.app.Fragment;

public final class IChatEmotionClient_setEmotionShownLayoutFragment_EventArgs {
    private final Fragment mEmotionIconShowFragment;

    public IChatEmotionClient_setEmotionShownLayoutFragment_EventArgs(Fragment emotionIconShowFragment) {
        mEmotionIconShowFragment = emotionIconShowFragment;
    }

    public Fragment getEmotionIconShowFragment() {
        return mEmotionIconShowFragment;
    }
}
