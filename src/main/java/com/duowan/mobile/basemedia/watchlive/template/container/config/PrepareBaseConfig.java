package com.duowan.mobile.basemedia.watchlive.template.container.config;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig;

/**
 * Config of the container shown while the room looks up its template: portrait when root, no
 * components of its own.
 */
public class PrepareBaseConfig extends TrunkContainerConfig {

    @Override
    public void onContainerInit(@Nullable Bundle arguments) {
    }

    @Override
    public void onContainerUninit() {
    }

    @Override
    public void onInitDone() {
    }

    @Override
    public int getOrientationWhenAsRoot() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
