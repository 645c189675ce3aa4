/*
 * Wraps another IViewingRoom and forwards every lifecycle callback, query and channel-update call
 * to it. At construction it reads the parent's current state and replays attach, onCreate, onStart
 * and onResume on itself up to that state. This way a wrapper made after the room has already
 * started still goes through the earlier steps. During that replay needRunParent is false, which
 * stops those four callbacks from reaching the parent a second time. The other callbacks forward
 * whenever a parent is set, and the parent can be swapped later through setParent.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.util.DontProguardClass;

import io.reactivex.Flowable;

/**
 * 代理父 IViewingRoom；创建时补齐父对象已到达的生命周期状态，补齐期间不重复调用父对象
 */
@DontProguardClass
public class DLViewingRoom implements IViewingRoom {
    private IViewingRoom parent;
    /**
     * False only while the constructor's catch-up runs. It gates attach, onCreate, onStart and
     * onResume so the replay does not call them again on a parent that has already been through
     * them.
     */
    private boolean needRunParent = true;
    /**
     * Last state this wrapper caught up to. It starts at INITIALIZING and is set to the parent's
     * state after the replay in moveToState.
     */
    int mState = 0;

    /**
     * @param parent 父
     */
    public DLViewingRoom(IViewingRoom parent) {
        this.parent = parent;
        // Replays the lifecycle steps the parent has already passed. For example, a parent that is
        // already RESUMED makes this wrapper run attach, onCreate, onStart and onResume at once.
        moveToState(parent.getState(), parent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipped during the catch-up, because the parent reached this state on its own and
        // forwarding here would run its onCreate twice.
        if (parent != null && needRunParent) {
            parent.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        if (parent != null && needRunParent) {
            parent.onStart();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Callbacks that moveToState never replays forward to the parent without checking
        // needRunParent.
        if (parent != null) {
            parent.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onResume() {
        if (parent != null && needRunParent) {
            parent.onResume();
        }
    }

    @Override
    public void onPause() {
        if (parent != null) {
            parent.onPause();
        }
    }

    @Override
    public void onStop() {
        if (parent != null) {
            parent.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (parent != null) {
            parent.onDestroy();
        }

    }

    @Override
    public void attach(Activity proxyActivity) {
        if (parent != null && needRunParent) {
            parent.attach(proxyActivity);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (parent != null) {
            parent.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (parent != null) {
            parent.onNewIntent(intent);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (parent != null) {
            parent.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (parent != null) {
            parent.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (parent != null) {
            return parent.onBackPressed();
        }
        return false;
    }

    @Override
    public boolean firstOnBackPressed() {
        if (parent != null) {
            return parent.firstOnBackPressed();
        }
        return false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (parent != null) {
            parent.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean interceptFinish() {
        return parent.interceptFinish();
    }

    @Override
    public long getSid() {
        return parent.getSid();
    }

    @Override
    public long getSSid() {
        return parent.getSSid();
    }

    @Override
    public String getTemplateId() {
        return parent.getTemplateId();
    }

    @Override
    public IViewScene getCurrentScene() {
        return parent.getCurrentScene();
    }

    @Override
    public AbstractComponentContainer getCurrentTemplate() {
        return parent.getCurrentTemplate();
    }

    @Override
    public ComponentRoot getRoot() {
        return parent.getRoot();
    }

    @Override
    public long getAnchorUid() {
        return parent.getAnchorUid();
    }

    @Override
    public IChannelBaseParam getChannelBaseParam() {
        return parent.getChannelBaseParam();
    }

    @Override
    public final Activity getActivity() {
        return parent.getActivity();
    }


    @Override
    public DialogManager getDialogManager() {
        return parent.getDialogManager();
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(IChannelBaseParam mChannelParam) {
        return parent.updateChannelInfo(mChannelParam);
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(Bundle data) {
        return parent.updateChannelInfo(data);
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(String templateId, long sid, long ssid) {
        return parent.updateChannelInfo(templateId, sid, ssid);
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(String templateId, long sid, long ssid, int unionLive) {
        return parent.updateChannelInfo(templateId, sid, ssid, unionLive);
    }

    @Override
    public void applySceneToRoot(String templateId) {
        parent.applySceneToRoot(templateId);
    }

    @Override
    public void applySceneToRoot(IViewScene currentScene) {
        parent.applySceneToRoot(currentScene);
    }

    @Override
    public void applySceneToRoot(IViewScene currentScene, String bundleString) {
        parent.applySceneToRoot(currentScene, bundleString);
    }

    @Override
    public void applySceneToRoot(String bundleString, int layoutId) {
        parent.applySceneToRoot(bundleString, layoutId);
    }

    @Override
    public void onAllUIComponentDone() {
        parent.onAllUIComponentDone();
    }

    IViewingRoom getParent() {
        return parent;
    }

    /**
     * Package-private. ViewingRoomProcessor uses it to relink an outer layer past a removed one.
     */
    void setParent(IViewingRoom parent) {
        this.parent = parent;
    }

    /**
     * Brings this wrapper from mState up to parentState by running each missing step on itself.
     * From INITIALIZING to STARTED (4), it runs attach (4 > 0), onCreate (4 > 1) and onStart (4 >
     * 3), but not onResume, since 4 is not above STARTED; mState then becomes 4. From INITIALIZING
     * to ACTIVITY_CREATED (2), only attach and onCreate run. When parentState is not above mState,
     * no step runs and mState is unchanged.
     */
    private void moveToState(int parentState, IViewingRoom parent) {
        if (parentState > mState) {
            // Turned off before the replay, so the replayed callbacks run on this object,
            // including any subclass overrides, but do not reach the parent.
            needRunParent = false;
            // Cases fall through with no break until STARTED, so entering at mState continues
            // through every later step, and each step checks parentState to decide whether it
            // runs.
            switch (mState) {
                case INITIALIZING:
                    if (parentState > INITIALIZING) {
                        // The arguments come from the parent: its Activity for attach and its
                        // saved bundle for onCreate.
                        attach(parent.getActivity());
                    }
                case CREATED:
                    if (parentState > CREATED) {
                        onCreate(parent.getSavedInstanceState());
                    }
                // ACTIVITY_CREATED and STOPPED share one branch because onStart is the next step
                // for both; it runs only when the parent is past STOPPED.
                case ACTIVITY_CREATED:
                case STOPPED:
                    if (parentState > STOPPED) {
                        onStart();
                    }
                case STARTED:
                    if (parentState > STARTED) {
                        onResume();
                    }
                    break;
            }
            // Forwarding is restored and mState records the parent's state, so later lifecycle
            // calls reach the parent normally.
            needRunParent = true;
            mState = parentState;
        } else if (parentState < mState) {
            //降级
        }
    }

    @Override
    public int getState() {
        // Returns the parent's state, not mState, so callers see where the wrapped room actually
        // is.
        return parent.getState();
    }

    @Override
    public Bundle getSavedInstanceState() {
        return parent.getSavedInstanceState();
    }

    @Override
    public void autoSwapToNextChannel() {
        if (parent != null) {
            parent.autoSwapToNextChannel();
        }
    }

}
