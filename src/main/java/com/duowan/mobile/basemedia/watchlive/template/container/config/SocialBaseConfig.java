/*
 * Container config that, on init, logs the arguments and turns on automatic audio subscription
 * through the shared AudioManager instance, and asks for portrait orientation when its container
 * is the root.
 */
package com.duowan.mobile.basemedia.watchlive.template.container.config;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioManager;
import com.yy.mobile.util.log.MLog;

public class SocialBaseConfig extends TrunkContainerConfig {
    private static final String TAG = "SocialBaseConfig";

    @Override
    public void onContainerInit(@Nullable Bundle arguments) {
        // String concatenation prints "null" inside the brackets when arguments is null, so the
        // log line is written in every case before audio is enabled.
        MLog.info(TAG, "onContainerInit called with: arguments = [" + arguments + "]");
        AudioManager.getInstance().enableAutoSubscribeAudio(true);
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
