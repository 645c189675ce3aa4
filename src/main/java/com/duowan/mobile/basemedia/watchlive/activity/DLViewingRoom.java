/*
 * Decorator base for capability layers stacked on an IViewingRoom: each method forwards to the
 * wrapped parent, so a chain of layers ends at the base room and any layer can override a callback
 * yet still pass it on. init brings a newly inserted layer up to the parent's current lifecycle
 * stage, and unInit walks it back down to zero. Both go through moveToState, which sets
 * dontInvokeParent so the replayed callbacks run on this layer only and never repeat on the
 * parent. The layer's own progress is the private mState, while getState reports the parent's.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.duowan.mobile.basemedia.swipe.SwipeViewDelegate;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.util.DontProguardClass;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

/**
 * 所有接口实现默认调用父类，不要实现具体的业务功能
 */
@DontProguardClass
public abstract class DLViewingRoom implements IViewingRoom<IChannelBaseParam> {
    /**
     * 当前状态
     */
    private int mState = 0;
    /**
     * Replaced through setParent when RoomProcessor removes the layer directly below this one from
     * the chain.
     */
    @NotNull
    private IViewingRoom<IChannelBaseParam> parent;

    /**
     * True only while moveToState runs; it mutes forwarding of attach and of onCreate, onStart,
     * onResume, onPause, onStop and onDestroy, while onActivityResult, onSaveInstanceState and the
     * other methods forward regardless.
     */
    private boolean dontInvokeParent = false;

    public DLViewingRoom(@NotNull IViewingRoom<IChannelBaseParam> parent) {
        this.parent = parent;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!dontInvokeParent) {
            parent.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        if (!dontInvokeParent) {
            parent.onStart();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        parent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        if (!dontInvokeParent) {
            parent.onResume();
        }
    }

    @Override
    public void onPause() {
        if (!dontInvokeParent) {
            parent.onPause();
        }
    }

    @Override
    public void onStop() {
        if (!dontInvokeParent) {
            parent.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (!dontInvokeParent) {
            parent.onDestroy();
        }
    }

    @Override
    public void attach(Activity proxyActivity) {
        if (!dontInvokeParent) {
            parent.attach(proxyActivity);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        parent.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        parent.onNewIntent(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        parent.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        parent.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onBackPressed() {
        return parent.onBackPressed();
    }

    @Override
    public boolean firstOnBackPressed() {
        return parent.firstOnBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        parent.onConfigurationChanged(newConfig);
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
    public IViewScene<IChannelBaseParam> getCurrentScene() {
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
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(IChannelBaseParam param) {
        return parent.updateChannelInfo(param);
    }

    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(Bundle bundle) {
        return parent.updateChannelInfo(bundle);
    }

    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(String templateId, long sid, long ssid) {
        return parent.updateChannelInfo(templateId, sid, ssid);
    }

    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(String templateId, long sid, long ssid, int liveType) {
        return parent.updateChannelInfo(templateId, sid, ssid, liveType);
    }

    @Override
    public void applySceneToRoot(String functionName) {
        parent.applySceneToRoot(functionName);
    }

    @Override
    public void applySceneToRoot(IViewScene scene) {
        parent.applySceneToRoot(scene);
    }

    @Override
    public void applySceneToRoot(IViewScene scene, String functionName) {
        parent.applySceneToRoot(scene, functionName);
    }

    @Override
    public void applySceneToRoot(String functionName, int transit) {
        parent.applySceneToRoot(functionName, transit);
    }

    @Override
    public void onAllUIComponentDone() {
        parent.onAllUIComponentDone();
    }

    @NonNull
    public IViewingRoom<IChannelBaseParam> getParent() {
        return parent;
    }

    /**
     * Package-private; RoomProcessor uses it to make this layer skip a removed one.
     */
    void setParent(@NotNull IViewingRoom<IChannelBaseParam> parent) {
        this.parent = parent;
    }

    /**
     * 将本直播间的生命周期同步到父直播间的状态，期间不回调父直播间
     * @param parentState 父直播间状态
     * @param parent 父直播间
     */
    private void moveToState(int parentState, IViewingRoom parent) {
        // Set before any callback and reset in finally, so forwarding resumes even if a replayed
        // callback throws.
        dontInvokeParent = true;
        try {
            // Upward, the cases fall through from the layer's current state without looking at
            // parentState, so from INITIALIZING it runs attach, onCreate, onStart and onResume in
            // order, ACTIVITY_CREATED and STOPPED start at onStart, and STARTED runs only
            // onResume; mState then takes the parent's value.
            if (parentState > mState) {
                switch (mState) {
                    //从初始状态开始
                    case IViewingRoom.INITIALIZING:
                        // The activity and saved state come from the room passed in, which is the
                        // one this layer wraps.
                        attach(parent.getActivity());
                    case IViewingRoom.CREATED:
                        onCreate(parent.getSavedInstanceState());
                    case IViewingRoom.ACTIVITY_CREATED:
                    case IViewingRoom.STOPPED:
                        onStart();
                    case IViewingRoom.STARTED:
                        onResume();
                        break;
                    default:
                        break;
                }
                mState = parentState;
            } else if (parentState < mState) {
                // Downward, RESUMED falls through onPause to onStop, STARTED runs only onStop, and
                // CREATED, ACTIVITY_CREATED and STOPPED need no stop step; INITIALIZING or an
                // unknown value returns with mState unchanged.
                switch (mState) {
                    case CREATED:
                    case ACTIVITY_CREATED:
                    case STOPPED:
                        break;
                    case RESUMED:
                        onPause();
                    case STARTED:
                        onStop();
                        break;
                    default:
                        return;
                }
                // Targets below ACTIVITY_CREATED, meaning 0 or 1, also destroy the layer; for
                // example unInit from RESUMED gives onPause, onStop, onDestroy and leaves mState
                // at 0.
                if (parentState < ACTIVITY_CREATED) {
                    onDestroy();
                }
                mState = parentState;
            }
        } finally {
            dontInvokeParent = false;
        }
    }


    /**
     * 插入直播间
     */
    public final void init() {
        // Called by RoomProcessor right after construction so a layer added to a running room
        // catches up; with the parent RESUMED and the layer at INITIALIZING, all four start steps
        // are replayed.
        moveToState(parent.getState(), parent);

    }


    /**
     * 删除直播间
     */
    public final void unInit() {
        // Always targets 0, so the layer is torn down through onDestroy; a layer still at
        // INITIALIZING does nothing.
        moveToState(0, parent);
    }

    @Override
    public SwipeViewDelegate getSwipeListener() {
        return null;
    }

    @Override
    public int getState() {
        // Reports the parent's state, not this layer's mState, so the outermost room exposes the
        // base room's lifecycle.
        return parent.getState();
    }

    @Override
    public Bundle getSavedInstanceState() {
        return parent.getSavedInstanceState();
    }

    @Override
    public void autoSwapToNextChannel() {
        parent.autoSwapToNextChannel();
    }

    protected boolean checkActivityValid(){
        // Activity.isDestroyed exists only from API 17, so older devices check only for null and
        // finishing.
        return  getActivity() != null
                && !getActivity().isFinishing()
                && (Build.VERSION.SDK_INT < 17 || !getActivity().isDestroyed());
    }
}
