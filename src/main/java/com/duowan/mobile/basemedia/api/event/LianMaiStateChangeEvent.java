/*
 * Event announcing a new LianMai state. The field has no setter, so every handler reads the state
 * set in the constructor.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.lianmai.LianMaiState;
import com.yy.mobile.util.DontProguardMethod;

public class LianMaiStateChangeEvent {
    private LianMaiState mLianMaiState;

    public LianMaiStateChangeEvent(LianMaiState lianMaiState) {
        mLianMaiState = lianMaiState;
    }

    @DontProguardMethod
    public LianMaiState getLianMaiState() {
        return mLianMaiState;
    }
}
