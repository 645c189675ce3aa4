/*
 * Container config asking for portrait orientation when its container is the root; its init,
 * uninit and init-done hooks do nothing.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig;

public class EntertainmentBaseConfig extends TrunkContainerConfig {
    /**
     * Each call returns a new Bundle carrying just the int 1000 under "template", so one caller's
     * changes never reach another caller's Bundle.
     */
    @NonNull
    public static Bundle setupWatchLiveComponent() {
        Bundle bundle = new Bundle();
        bundle.putInt("template", 1000);
        return bundle;
    }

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
