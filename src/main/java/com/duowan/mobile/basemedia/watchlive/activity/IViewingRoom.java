/*
 * Contract shared by the base viewing room and every DLViewingRoom layer: Activity-style lifecycle
 * callbacks forwarded from the host activity, channel and scene accessors, and the scene update
 * methods inherited from UpdateChannelParmaProxy.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.duowan.mobile.basemedia.swipe.SwipeViewDelegate;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public interface IViewingRoom<Param extends IChannelBaseParam> extends UpdateChannelParmaProxy<Param> {


    /**
     * Lifecycle stages in ascending order; DLViewingRoom.moveToState compares them with < and >,
     * so a later stage must keep a larger value, and implementations report the current one
     * through getState.
     */
    int INITIALIZING = 0;
    int CREATED = 1;
    int ACTIVITY_CREATED = 2;
    int STOPPED = 3;
    int STARTED = 4;
    int RESUMED = 5;

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void attach(Activity proxyActivity);

    void onSaveInstanceState(Bundle outState);

    /**
     * In BaseViewingRoom this merges the intent extras into the channel parameters and reruns the
     * scene lookup.
     */
    void onNewIntent(Intent intent);

    void onRestoreInstanceState(Bundle savedInstanceState);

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

    IViewScene<Param> getCurrentScene();

    AbstractComponentContainer getCurrentTemplate();

    ComponentRoot getRoot();

    long getAnchorUid();

    Param getChannelBaseParam();

    /**
     * DLViewingRoom layers delegate it to their parent, so the whole chain shares one activity.
     */
    Activity getActivity();

    DialogManager getDialogManager();

    /**
     * 直播间的一种创建锚点
     */
    int getState();

    /**
     * 直播间的装该类型的存储对象
     */
    Bundle getSavedInstanceState();

    void autoSwapToNextChannel();

    SwipeViewDelegate getSwipeListener();
}
