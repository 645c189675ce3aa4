/*
 * Base live-viewing room that an Activity drives through lifecycle callbacks, recording progress
 * in mState and holding channel parameters built from the launch Bundle. Channel changes flow one
 * way: an updateChannelInfo overload mutates the shared param in place, then hands it with a
 * ViewingRoomContext to the FindSceneStrategy, whose Flowable of scenes is returned to the caller.
 * The strategy can read and replace currentScene through that context. Chosen scenes reach the
 * ComponentRoot through the private applySceneToRoot, which also writes the function name into
 * param. onDestroy unbinds events, clears the root and resets the state to zero.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.duowan.mobile.basemedia.swipe.SwipeViewDelegate;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.FindSceneStrategy;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.duowan.mobile.basemedia.watchlive.template.ViewingRoomContext;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DontProguardClass
public abstract class BaseViewingRoom implements IViewingRoom<IChannelBaseParam>, EventCompat {
    protected static final String TAG = "BaseViewingRoom";

    /**
     * Assigned in this class only through the context's setCurrentScene, so it stays null until
     * the strategy sets it; the applySceneToRoot overloads without a scene argument apply whatever
     * it holds.
     */
    protected IViewScene<IChannelBaseParam> currentScene;
    private ComponentRoot mCurrentRoot;
    protected final FindSceneStrategy mStrategy;
    /**
     * Single mutable parameter object shared with the strategy and scenes; every updateChannelInfo
     * overload and applySceneToRoot write into it instead of replacing it.
     */
    protected final IChannelBaseParam param;
    private DialogLinkManager mDialogManager;
    protected Bundle savedInstanceState;
    /**
     * This class only sets 0, CREATED, STARTED and RESUMED, since onPause and onStop leave it
     * unchanged; DLViewingRoom layers read it through getState to replay lifecycle steps.
     */
    protected int mState;
    private Activity activity;



    /**
     * The Bundle is wrapped into a new ChannelBaseParam here, and the strategy is kept for every
     * later scene lookup.
     */
    public BaseViewingRoom(ComponentRoot currentRoot, Bundle bundle, FindSceneStrategy strategy) {
        mCurrentRoot = currentRoot;
        param = new ChannelBaseParam(bundle);
        this.mStrategy = strategy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclass event binding runs before the state becomes CREATED, and onDestroy undoes it
        // first.
        onEventBind();
        mState = IViewingRoom.CREATED;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onStart() {
        mState = IViewingRoom.STARTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {
        mState = IViewingRoom.RESUMED;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        if (null != mCurrentRoot) {
            // The root is cleared but kept, so getRoot and getCurrentTemplate still return it
            // after destroy.
            mCurrentRoot.clear();
        }
        // Zero equals INITIALIZING, so a DLViewingRoom initialised on top of a destroyed room
        // replays no lifecycle calls.
        mState = 0;
    }

    public void onEventBind() {

    }

    public void onEventUnBind() {

    }

    @Override
    public void attach(Activity proxyActivity) {
        this.activity = proxyActivity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNewIntent(Intent intent) {
        // Extras are merged into the existing param; with no extras the lookup simply runs again
        // with the current values.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            param.updateInfo(bundle);
        }
        // Each scene the lookup emits is applied with param's current function name; errors go to
        // the shared error consumer tagged for this class, and the returned subscription is not
        // kept.
        updateChannelInfo(param)
                .subscribe(new Consumer<IViewScene>() {
                    @Override
                    public void accept(IViewScene scene) {
                        applySceneToRoot(scene);
                    }
                }, RxUtils.errorConsumer("BaseViewingRoom", "update channel info"));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public boolean interceptFinish() {
        return false;
    }

    @Override
    public long getSid() {
        return param.getSid();
    }

    @Override
    public long getSSid() {
        return param.getSsid();
    }

    @Override
    public String getTemplateId() {
        return param.getTemplateId();
    }

    @Override
    public IViewScene<IChannelBaseParam> getCurrentScene() {
        return currentScene;
    }

    @Override
    public AbstractComponentContainer getCurrentTemplate() {
        return mCurrentRoot.getContainer();
    }

    @Override
    public ComponentRoot getRoot() {
        return mCurrentRoot;
    }

    @Override
    public long getAnchorUid() {
        return param.getAnchorUid();
    }

    @Override
    public IChannelBaseParam getChannelBaseParam() {
        return param;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public DialogLinkManager getDialogManager() {
        // Created lazily from the activity stored by attach; a first call before attach builds it
        // with a null activity, and that instance is then reused.
        if (null == mDialogManager) {
            mDialogManager = new DialogLinkManager(getActivity());
        }
        return mDialogManager;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * 更新并切换UI
     *
     * @param param
     */
    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(final IChannelBaseParam param) {
        // Logs the caller's stack trace so each lookup can be traced back to whatever triggered
        // it.
        MLog.info(TAG, "updateChannelInfo param = " + param + "\nstacktrace = " + Log.getStackTraceString(new Throwable()));
        // The context lets the strategy read and write currentScene, and its applySceneToRoot goes
        // through the one-argument scene overload, so it uses param's stored function and transit
        // 0.
        return mStrategy.findScene(new ViewingRoomContext() {
            @NotNull
            @Override
            public String getTAG() {
                return "BaseViewingRoom";
            }

            @Override
            public void applySceneToRoot(@NotNull IViewScene<IChannelBaseParam> scene) {
                BaseViewingRoom.this.applySceneToRoot(scene);
            }

            @Nullable
            @Override
            public IViewScene<IChannelBaseParam> getCurrentScene() {
                return currentScene;
            }

            @Override
            public void setCurrentScene(@Nullable IViewScene<IChannelBaseParam> scene) {
                currentScene = scene;
            }
        }, param);
    }

    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(Bundle bundle) {
        // Merges the Bundle into the shared param first; the argument passed on is then this same
        // object.
        this.param.updateInfo(bundle);
        return updateChannelInfo(param);
    }

    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(String templateId, long sid, long ssid) {
        // This and the four-argument overload update the shared param in place, so values not
        // passed, such as liveType here, keep what earlier calls set.
        this.param.updateSidAndSSid(sid, ssid);
        this.param.updateTemplateId(templateId);
        return updateChannelInfo(param);
    }

    @Override
    public Flowable<IViewScene<IChannelBaseParam>> updateChannelInfo(String templateId, long sid, long ssid, int liveType) {
        this.param.updateTemplateId(templateId);
        this.param.updateSidAndSSid(sid, ssid);
        this.param.updateLiveType(liveType);
        return updateChannelInfo(param);
    }

    @Override
    public void applySceneToRoot(String functionName) {
        // Uses currentScene, so a scene must already have been set by the strategy; transit
        // defaults to 0.
        this.applySceneToRoot(currentScene, functionName, 0);
    }

    @Override
    public void applySceneToRoot(IViewScene scene) {
        // Reapplies the scene with the function name already stored in param, leaving that name
        // unchanged.
        this.applySceneToRoot(scene, param.getFunction(), 0);
    }

    @Override
    public void applySceneToRoot(IViewScene scene, String functionName) {
        this.applySceneToRoot(scene, functionName, 0);
    }

    @Override
    public void applySceneToRoot(String functionName, int transit) {
        // Same as the one-argument name overload but with a caller-chosen transit value; it also
        // needs currentScene to be set.
        this.applySceneToRoot(currentScene, functionName, transit);
    }

    @Override
    public void onAllUIComponentDone() {

    }


    /**
     * 切换模板场景
     * @param scene 场景
     */
    private void applySceneToRoot(IViewScene scene, String functionName, int transit) {
        MLog.info(TAG, "applySceneToRoot: scene=%s, functioName=%s, transit=%s", scene, functionName, transit);
        // Storing the name first means param.getFunction() reflects the last applied function,
        // which the one-argument scene overload and onNewIntent reuse.
        this.param.updateFunction(functionName);
        // scene must be non-null here; the work is delegated to the scene with the root, the
        // just-updated param and the transit value.
        scene.applyTo(mCurrentRoot, param, transit);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }


    @Override
    public void autoSwapToNextChannel() {
    }

    @Override
    public SwipeViewDelegate getSwipeListener() {
        return null;
    }
}
