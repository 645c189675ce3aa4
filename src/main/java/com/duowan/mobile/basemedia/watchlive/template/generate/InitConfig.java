package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.support.annotation.IdRes;

/**
 * Where a component goes in one container config: its load level and the id of its slot.
 */
public class InitConfig {

    public final int level;

    @IdRes
    public final int resourceId;

    public InitConfig(int level, @IdRes int resourceId) {
        this.level = level;
        this.resourceId = resourceId;
    }
}
