/*
 * Container config whose only behaviour is reporting portrait orientation for when its container
 * is the root; the three lifecycle hooks are empty.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig;

public class VoiceRoomBaseConfig extends TrunkContainerConfig {

    /**
     * A null arguments Bundle is allowed and, like any other, ignored.
     */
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
