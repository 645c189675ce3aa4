/*
 * Defines the contract of a live viewing room. It covers Activity-style lifecycle callbacks,
 * back-press and finish hooks, and queries for the channel ids, template, scene, root and
 * activity. It also has getState, which reports how far the lifecycle has advanced. DLViewingRoom
 * implements it by forwarding to another IViewingRoom and uses getState to catch up.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public interface IViewingRoom extends UpdateChannelParmaProxy {
    /**
     * States are ordered integers that are compared with < and >. STOPPED sits below STARTED, so a
     * stopped room still counts as past ACTIVITY_CREATED, and catching up to STARTED or RESUMED
     * runs onStart.
     */
    int INITIALIZING = 0;
    int CREATED = 1;
    int ACTIVITY_CREATED = 2;
    int STOPPED = 3;
    int STARTED = 4;
    int RESUMED = 5;

    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void attach(Activity proxyActivity);

    void onSaveInstanceState(Bundle outState);

    void onNewIntent(Intent intent);

    void onRestoreInstanceState(@Nullable Bundle savedInstanceState);

    void onWindowFocusChanged(boolean hasFocus);

    boolean onBackPressed();

    /**
     * 区分onBackPressed第一次返回时调用
     */
    boolean firstOnBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    boolean interceptFinish();

    long getSid();

    long getSSid();

    String getTemplateId();

    IViewScene getCurrentScene();

    AbstractComponentContainer getCurrentTemplate();

    ComponentRoot getRoot();

    long getAnchorUid();

    IChannelBaseParam getChannelBaseParam();

    Activity getActivity();

    DialogManager getDialogManager();

    int getState();

    @Nullable
    Bundle getSavedInstanceState();

    void autoSwapToNextChannel();

}
