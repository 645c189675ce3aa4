/*
 * Runs a live-viewing room: it records lifecycle state, works out which scene a channel should
 * use, and applies that scene to the ComponentRoot. Every updateChannelInfo overload writes into
 * the one shared param and ends in the param-based version. That version returns a Flowable that
 * resolves a template id, maps it to a scene and switches currentScene through changeScene.
 * onNewIntent, the channel-type bus event and onPluginAchieved subscribe and pass the emitted
 * scene to applySceneToRoot. Their subscriptions, the plugin request and the bus binding are
 * released in onDestroy.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.mobile.basemedia.swipe.SwipeViewDelegate;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.channel.config.Temp;
import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IAudienceVideoProcessStat;
import com.duowan.mobile.basemedia.watchlive.event.BaseViewingChangeSceneEvent;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene;
import com.duowan.mobile.basemedia.watchlive.template.ChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.ITemplateActionDiversity;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.duowan.mobile.basemedia.watchlive.template.PluginConfigInfo;
import com.duowan.mobile.basemedia.watchlive.template.PluginConfigManager;
import com.duowan.mobile.basemedia.watchlive.template.SceneFacade;
import com.duowan.mobile.basemedia.watchlive.template.protocol.DispenseChannelProtocol;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogManager;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialog;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentChannelTypeChange_EventArgs;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.ent.EntNoConnectionError;
import com.garvato.core.ent.EntTimeoutError;
import com.garvato.core.ent.MaxRetryReachError;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * 基础直播间
 */
@DontProguardClass
public class BaseViewingRoom extends EmptyEventCompat implements IViewingRoom {
    private static final String TAG = "BaseViewingRoom";
    private Activity activity;
    /**
     * Holds the last scene set by changeScene. It is null until the first switch, and it is
     * compared by identity to detect a change.
     */
    private IViewScene currentScene;
    private ComponentRoot mCurrentRoot;
    /**
     * The single mutable channel parameter set. The update overloads, changeScene and
     * applySceneToRoot all write into it, so values carry over from one call to the next.
     */
    private IChannelBaseParam param;
    private DialogManager mDialogManager;
    private EventBinder mEventBinder;

    private Bundle savedInstanceState;

    /**
     * Lifecycle marker: 1 after onCreate, 4 after onStart, 5 after onResume and 0 after onDestroy.
     * onPause and onStop leave it unchanged.
     */
    private int mState;

    /**
     * The pending plugin-activation subscription from findScene. It is disposed before each new
     * lookup and in onDestroy, so at most one is live at a time.
     */
    private Disposable activePluginReq;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from mDialogManager and used only for the template-load failure dialog, so a
     * dialog that is still showing can be detected.
     */
    private DialogManager dialogManagerTemplateLoad;

    /**
     * Wraps the launch Bundle in a ChannelBaseParam. No scene is resolved until an
     * updateChannelInfo Flowable is subscribed.
     */
    public BaseViewingRoom(ComponentRoot mCurrentRoot, Bundle param) {
        this.mCurrentRoot = mCurrentRoot;
        this.param = new ChannelBaseParam(param);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binds bus events so onCurrentChannelTypeChange can fire. onDestroy undoes this with
        // onEventUnBind.
        onEventBind();
        mState = 1;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onStart() {
        mState = 4;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {
        mState = 5;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public boolean firstOnBackPressed() {
        return false;
    }

    @Override
    public SwipeViewDelegate getSwipeListener() {
        return null;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        // Cancels a pending plugin activation so its callback cannot show a dialog or restart an
        // update after teardown.
        RxUtils.dispose(activePluginReq);
        if (mCurrentRoot != null) {
            mCurrentRoot.clear();
        }
        mState = 0;
        // Disposing cancels the update chains added by onNewIntent, the bus event and
        // onPluginAchieved. By RxJava rules, a disposable added to a disposed container afterwards
        // is disposed at once.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }


    @Override
    public void attach(Activity proxyActivity) {
        this.activity = proxyActivity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        // When the intent has extras, they go into param through updateInfo. Without extras, the
        // existing param is simply resolved again.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            param.updateInfo(bundle);
        }
        compositeDisposable.add(
                updateChannelInfo(param)
                        .subscribe(
                                new Consumer<IViewScene>() {
                                    @Override
                                    public void accept(IViewScene iViewScene) throws Exception {
                                        applySceneToRoot(iViewScene);
                                    }
                                },
                                RxUtils.errorConsumer(TAG, "update channel info")));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public boolean interceptFinish() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void autoSwapToNextChannel() {

    }

    @Override
    public void onAllUIComponentDone() {

    }

    @Override
    public ComponentRoot getRoot() {
        return mCurrentRoot;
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
    public long getAnchorUid() {
        return param.getAnchorUid();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public DialogManager getDialogManager() {
        // Created lazily from getActivity(), so attach must run first for the manager to get a
        // real activity.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getActivity());
        }
        return mDialogManager;
    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public int getState() {
        return mState;
    }

    private String getTemplateId(IChannelBaseParam param) {
        // When the ITemplateActionDiversity core exists and intercepts templates, the fixed id
        // below replaces the param's id. The non-empty branch of updateChannelInfo is then taken.
        if (ICoreManagerBase.getCore(ITemplateActionDiversity.class) != null && ICoreManagerBase.getCore(ITemplateActionDiversity.class).interceptTemplate()) {
            // 模板被拦截时使用固定的模板id
            return "16777217";
        } else {
            return param.getTemplateId();
        }
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(IChannelBaseParam param) {
        // sid, ssid and liveType are read once here. The later template lookup reads param again
        // when the response arrives.
        final long sid = param.getSid();
        final long ssid = param.getSsid();
        final int liveType = param.getLiveType();
        IViewScene scene = null;
        String templateId = getTemplateId(param);
        // With no template id, the room shows PREPARE, asks the server for the channel type, then
        // picks the real scene. For example, a first entry goes null to PREPARE to the found
        // scene, so one subscription performs two changeScene switches.
        if (TextUtils.isEmpty(templateId)) {
            MLog.info(TAG, "templateId is null then requestChannelInfo liveType = " + liveType + " sid = " + sid + " ssid = " + ssid);
            return changeScene(BaseViewScene.PREPARE)
                    .concatMap(new Function<IViewScene, Publisher<DispenseChannelProtocol.ChannelSearchResp>>() {
                        @Override
                        public Publisher<DispenseChannelProtocol.ChannelSearchResp> apply(IViewScene scene) throws Exception {
                            // PREPARE is applied to the root directly here because the subscriber
                            // only receives the final scene.
                            applySceneToRoot(scene);
                            return DispenseChannelProtocol.requestChannelType(sid, ssid)
                                    .observeOn(AndroidSchedulers.mainThread());
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, Publisher<DispenseChannelProtocol.ChannelSearchResp>>() {
                        @Override
                        public Publisher<DispenseChannelProtocol.ChannelSearchResp> apply(Throwable throwable) throws Exception {
                            // No connection, timeout and exhausted retries are replaced by an
                            // empty response so the chain still reaches a scene. The null check on
                            // mData below covers a response without data.
                            if (throwable instanceof EntNoConnectionError
                                    || throwable instanceof EntTimeoutError
                                    || throwable instanceof MaxRetryReachError) {
                                DispenseChannelProtocol.ChannelSearchResp errorResp = new DispenseChannelProtocol.ChannelSearchResp();
                                MLog.info(TAG, "requestChannelType timeout or noconnection liveType =" + liveType);
                                return Flowable.just(errorResp);
                            } else {
                                return null;
                            }
                        }
                    }).concatMap(new Function<DispenseChannelProtocol.ChannelSearchResp, Publisher<IViewScene>>() {
                        @Override
                        public Publisher<IViewScene> apply(DispenseChannelProtocol.ChannelSearchResp channelSearchResp) throws Exception {
                            // The template id already on the current channel wins. The server's
                            // template_id is used, and stored back through setTemplateId, only
                            // when that id is empty.
                            String channelTemplateId = ChannelApi.Factory.get().getCurrentChannelInfo().templateid;
                            MLog.info(TAG, "requestChannelType receive start channelTemplateId = " + channelTemplateId);
                            Map<String, String> map = channelSearchResp.mData;
                            if (TextUtils.isEmpty(channelTemplateId)) {
                                if (map != null && map.containsKey("template_id")) {
                                    channelTemplateId = map.get("template_id");
                                    ChannelApi.Factory.get().setTemplateId(channelTemplateId);
                                    MLog.info(TAG, "requestChannelType receive over  channelTemplateId = " + channelTemplateId);
                                }
                            }
                            // The result is stored in param so findScene, and anyone reading param
                            // later, see the same id.
                            param.updateTemplateId(channelTemplateId);
                            IViewScene scene = findScene(param.getTemplateId(), param.getSid(), param.getSsid());
                            return changeScene(scene)
                                    .doOnNext(new Consumer<IViewScene>() {
                                        @Override
                                        public void accept(IViewScene iViewScene) throws Exception {
                                            // Tells the stats core a template was loaded. This
                                            // runs on every emission, including re-subscriptions.
                                            IAudienceVideoProcessStat sta = CoreFactory.getCore(IAudienceVideoProcessStat.class);
                                            sta.onTemplateLoaded();
                                        }
                                    });
                        }
                    });
        } else {
            // With a known template id, the room skips PREPARE and the server request and resolves
            // the scene at once.
            scene = findScene(templateId, sid, ssid);
            MLog.info(TAG, "tempalate id is " + templateId + " then find scene = " + scene);
            return changeScene(scene)
                    .doOnNext(new Consumer<IViewScene>() {
                        @Override
                        public void accept(IViewScene iViewScene) throws Exception {
                            IAudienceVideoProcessStat sta = CoreFactory.getCore(IAudienceVideoProcessStat.class);
                            sta.onTemplateLoaded();
                        }
                    });
        }
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(Bundle bundle) {
        // The Bundle's values are written into param before the shared resolution runs.
        param.updateInfo(bundle);
        return updateChannelInfo(param);
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(String templateId, long sid, long ssid) {
        // These setters change param when the method is called, before the returned Flowable is
        // subscribed.
        param.updateSidAndSSid(sid, ssid);
        param.updateTemplateId(templateId);
        return updateChannelInfo(param);
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(String templateId, long sid, long ssid, int liveType) {
        // Unlike the three-argument overload, this one also overwrites liveType.
        param.updateTemplateId(templateId);
        param.updateSidAndSSid(sid, ssid);
        param.updateLiveType(liveType);
        return updateChannelInfo(param);
    }


    @NonNull
    private IViewScene findScene(String templateId, long sid, long ssid) {

        // The template id, sid and ssid choose a plugin name, and SceneFacade turns that name into
        // a scene.
        final String sceneName = getChannelSceneName(templateId, sid, ssid);
        IViewScene retScene = SceneFacade.findScene(sceneName);

        // Cancels any earlier activation so a stale one cannot trigger onPluginAchieved or a
        // failure dialog for an older lookup.
        RxUtils.dispose(activePluginReq);
        // The GENERAL fallback is returned at once. If activation succeeds, onPluginAchieved
        // reruns the update. If it returns false or fails, a dialog names the scene alias.
        if (!retScene.checkTemplatePluginActived()) {
            //插件未激活时先切换到general场景，激活后再重新切换
            final IViewScene realScene = retScene;
            retScene = BaseViewScene.GENERAL;
            MLog.info(TAG, "findScene: not checkTemplatePluginActived sceneName :" + sceneName);
            this.activePluginReq = realScene.activePlugin()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                onPluginAchieved();
                            } else {
                                showTemplateLoadFailDialog(realScene.getAlias());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error(TAG, "findScene active plugin fail:", throwable);
                            showTemplateLoadFailDialog(realScene.getAlias());
                        }
                    });
        }
        return retScene;
    }

    @Override
    public IViewScene getCurrentScene() {
        return currentScene;
    }

    @Override
    public AbstractComponentContainer getCurrentTemplate() {
        return mCurrentRoot.getContainer();
    }

    /**
     * 默认一个频道场景对应一个插件名称
     */
    public String getChannelSceneName(String templateId, long sid, long ssid) {
        PluginConfigInfo.BasePluginConfigInfo info = PluginConfigManager.getInstance().getPlugin(templateId, sid, ssid);
        MLog.info(TAG, "getChannelSceneName->templateId:" + templateId + ", sid:" + sid + ",ssid:" + ssid + ",info:" + info);
        // A config entry with an empty plugin name counts as missing.
        if (info != null && !TextUtils.isEmpty(info.plugin)) {
            return info.plugin;
        }
        //找不到配置，则默认走general场景
        return "general";
    }

    /**
     * 切换到目标场景，并发送场景切换事件
     */
    private Flowable<IViewScene> changeScene(final IViewScene scene) {

        // Flowable.create defers the work, so currentScene changes only on subscription. Each
        // subscription emits exactly one scene and then completes.
        return Flowable.create(new FlowableOnSubscribe<IViewScene>() {
            @Override
            public void subscribe(FlowableEmitter<IViewScene> emitter) throws Exception {
                boolean ret = false;
                // Switching to the scene that is already current leaves the function and business
                // id alone, but the event is still posted and the scene emitted.
                if (currentScene != scene) {
                    MLog.info(TAG, "changeScene current scene:" + currentScene + " new scene:" + scene);
                    {
                        // The function is reset only when leaving a real scene. Going null to
                        // PREPARE, or PREPARE to X, keeps the intent's function, while X to Y
                        // resets it to default.
                        if (currentScene != null && currentScene != BaseViewScene.PREPARE) {
                            //非第一次进来的时候把function重置为default
                            param.updateFunction("default");
                        }
                        currentScene = scene;
                        ret = true;
                    }
                }
                // The business id follows the scene's lowercase name and is set only when the
                // scene actually changed.
                if (ret) {
                    //切换场景
                    Temp.setCurrentBussinessId(currentScene.name().toLowerCase());
                }
                // Posted on every subscription, including when the scene is unchanged.
                RxBus.getDefault().post(new BaseViewingChangeSceneEvent(currentScene));
                emitter.onNext(currentScene);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 频道类型变化时根据频道的templateid切换场景
     */
    @BusEvent
    public void onCurrentChannelTypeChange(final IChannelLinkClient_onCurrentChannelTypeChange_EventArgs busEventArgs) {

        // Goes through the three-argument overload, so param keeps its previous liveType while
        // templateid, topSid and subSid overwrite the channel ids.
        ChannelInfo info = busEventArgs.getInfo();
        MLog.info(TAG, "onCurrentChannelTypeChange called with: busEventArgs info = " + info);
        compositeDisposable.add(updateChannelInfo(info.templateid, info.topSid, info.subSid)
                .subscribe(new Consumer<IViewScene>() {
                    @Override
                    public void accept(IViewScene iViewScene) throws Exception {
                        applySceneToRoot(iViewScene);
                    }
                }, RxUtils.errorConsumer(TAG, "channel type change")));
    }


    private void onPluginAchieved() {
        MLog.info(TAG, "onPluginAchieved");
        // Copies param into a fresh Bundle and feeds it to the Bundle overload, so resolution runs
        // again for the same channel after activation.
        compositeDisposable.add(updateChannelInfo(saveInfoToBundle(new Bundle()))
                .subscribe(new Consumer<IViewScene>() {
                    @Override
                    public void accept(IViewScene iViewScene) throws Exception {
                        applySceneToRoot(iViewScene);
                    }
                }, RxUtils.errorConsumer(TAG, "plugin achieved update")));
    }

    private void showTemplateLoadFailDialog(String templateName) {
        // Gives up when there is no alias to display.
        if (TextUtils.isEmpty(templateName)) {
            return;
        }
        // Gives up when no activity is attached to host the dialog.
        if (getActivity() == null) {
            return;
        }

        // If the previous failure dialog is still on screen, no second one is stacked on top of
        // it.
        if (dialogManagerTemplateLoad != null && dialogManagerTemplateLoad.mDialog != null) {
            if (dialogManagerTemplateLoad.mDialog.isShowing()) {
                return;
            }
        }
        // A new manager is made for each shown dialog and kept so the next failure can check
        // whether this one is still visible.
        dialogManagerTemplateLoad = new DialogManager(getActivity());
        String failMsg = "抱歉，进入 " + templateName + " 失败，请检查网络并重试";
        dialogManagerTemplateLoad.showDialog(new OkDialog(failMsg, "", 0, false, false, false, null));

    }

    @Override
    public void applySceneToRoot(String functionName) {
        // Without a scene argument, the current scene is reused and transit defaults to 0.
        applySceneToRoot(currentScene, functionName, 0);
    }

    @Override
    public void applySceneToRoot(IViewScene scene) {
        // Reuses the function already held in param, so only the scene changes.
        applySceneToRoot(scene, param.getFunction(), 0);
    }

    @Override
    public void applySceneToRoot(IViewScene scene, String functionName) {
        applySceneToRoot(scene, functionName, 0);
    }

    @Override
    public void applySceneToRoot(String functionName, int transit) {
        applySceneToRoot(currentScene, functionName, transit);
    }


    private void applySceneToRoot(IViewScene scene, String functioName, int transit) {
        MLog.info(TAG, "applySceneToRoot: scene=%s, functioName=%s, transit=%s", scene, functioName, transit);
        // The function is written into param before applyTo receives param, so the scene sees the
        // requested function.
        param.updateFunction(functioName);
        scene.applyTo(mCurrentRoot, param, transit);
    }

    @Override
    public IChannelBaseParam getChannelBaseParam() {
        return param;
    }

    @Override
    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    private Bundle saveInfoToBundle(Bundle outState) {
        return param.saveInfoToBundle(outState);
    }

    //-------------------------event-------------------------//

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused. onEventUnBind only unbinds, so a later
        // onEventBind rebinds the same instance.
        if (mEventBinder == null) {
            mEventBinder = new BaseViewingRoom$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
