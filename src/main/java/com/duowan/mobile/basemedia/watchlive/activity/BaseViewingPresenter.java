/*
 * Drives the live-room viewing screen: builds the component root and viewing room, forwards
 * activity lifecycle calls to that room, and reacts to channel, login and stream bus events.
 * onCreate sets up everything else, so every later call relies on currentRoom having been set
 * there. Join failures, kicks and password or login requirements are turned into dialogs that
 * either retry the join, swap to the next channel, or leave the channel and finish the activity.
 * The kick-off flag, the limit-login flag and the saved channel info let a join that failed for a
 * logged-out user be retried once login succeeds.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.BaseMediaRxBusApi;
import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.channel.basechannel.SessKickoff;
import com.duowan.mobile.basemedia.api.event.IChannelLinkClient_onCurrentChannelKickoff_EventArgs;
import com.duowan.mobile.basemedia.api.event.IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs;
import com.duowan.mobile.basemedia.api.pcu.IMediaVideoPcuCore;
import com.duowan.mobile.basemedia.api.pcu.ITerminalChannelReportCore;
import com.duowan.mobile.basemedia.api.statistic.VideoSwipeSwitchCostSampling;
import com.duowan.mobile.basemedia.api.welkin.AsyncContentLiveHelper;
import com.duowan.mobile.basemedia.api.welkin.AsyncContentLiveManager;
import com.duowan.mobile.basemedia.utils.ChannelErrorCodeParser;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker;
import com.duowan.mobile.entlive.ComponentsFactoryIpml_livebaseapi;
import com.duowan.mobile.entlive.ComponentsFactoryIpml_livetemplate;
import com.duowan.mobile.entlive.ComponentsFactoryIpml_meipai;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.ent.room.popup.domain.pb.nano.RoomPopup;
import com.yy.mobile.RxBus;
import com.yy.mobile.basemedia.basemediadeversityapi.api.IUnionJoinChannelCore;
import com.yy.mobile.bizmodel.login.ILoginCore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.channelkick.MultiKickOffManager;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.event.EnterLivingRoomEvent;
import com.yy.mobile.init.HpInitManager;
import com.yy.mobile.login.ILoginPromptCore;
import com.yy.mobile.login.LoginEntranceType;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveCore;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialogListener;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKickNotify_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKick_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelError_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.chatroom.ChatRoomLiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover.UnderCoverEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover.UnderCoverLiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata.AudienceMetadataManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamArriveCompatEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamListSizeChangeEvent;
import com.yy.mobile.statistic.StatisticService;
import com.yy.mobile.ui.utils.dialog.InputDialog;
import com.yy.mobile.ui.utils.dialog.InputDialogListener;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreError;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.basechannel.SessMultiKick;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.young.IYoungManagerCore;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter of LiveTemplateActivity, and also listens for plugin initialisation so the
 * under-cover plugin can be activated once plugins are ready.
 */
public class BaseViewingPresenter extends MvpPresenter<LiveTemplateActivity> implements HpInitManager.OnPluginInitedListener {

    private static final String TAG = "BaseViewingPresenter";
    /**
     * Room created in onCreate and used by almost every other method; methods called before it is
     * set would hit a null reference.
     */
    private IViewingRoom currentRoom;

    /**
     * Holds the room-creation and channel-update subscriptions so onDestroy can cancel them
     * together with clear().
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set by onKickOff and consumed by the limit-login path, which then sets only the login
     * request code instead of showing a second login dialog.
     */
    private boolean isKickOff = false;
    /**
     * True while a join that failed because the user was not logged in waits for a matching login;
     * cleared after the retry or in onDestroy.
     */
    private boolean isLimitLogin;
    /**
     * Channel whose join failed for lack of login; onLoginSucceed rejoins it and then clears it.
     */
    private ChannelInfo mOldChannelInfo;
    /**
     * Created lazily on the first onEventBind and reused on later binds.
     */
    private EventBinder mEventBinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Event handlers are bound before the room exists, so any handler that fires during setup
        // reaches code that reads currentRoom.
        super.onCreate(savedInstanceState);
        MLog.info(TAG, "#onCreate");
        onEventBind();

        // All three component factories are registered on one maker, so the root can build
        // components from any of them.
        ComponentsMaker maker = new ComponentsMaker(new ComponentsFactoryIpml_livebaseapi());
        maker.addFactory(new ComponentsFactoryIpml_livetemplate());
        maker.addFactory(new ComponentsFactoryIpml_meipai());
        final ComponentRoot mCurrentRoot = new ComponentRoot((FragmentActivity) getView(), maker);

        // After a restore the saved state takes priority over the arguments; getArguments never
        // returns null, so bundle is non-null here.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        // Writes the first mic's stream type as channel_type before the room reads the bundle.
        setIsMobileIntoBundle(bundle);

        compositeDisposable.add(
                ViewingRoomProcessor.getInstance().createViewingRoom(new BaseViewingRoom(mCurrentRoot, bundle)).compose(((LiveTemplateActivity) getView()).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                        new Consumer<IViewingRoom>() {
                            @Override
                            public void accept(IViewingRoom viewingRoom) throws Exception {
                                MLog.info(TAG, "create viewingRoom:" + viewingRoom);
                                // currentRoom is first assigned here; the calls after the
                                // subscribe block need this callback to have run already, which
                                // means room creation must emit before subscribe returns.
                                currentRoom = viewingRoom;
                                mCurrentRoot.setUpdataChannelParmaProxy(currentRoom);
                                // The root gets the room as its channel-parameter proxy before the
                                // reload, so components reloaded here can read the room's channel
                                // parameters.
                                mCurrentRoot.requestReload();

                                compositeDisposable.add(
                                        currentRoom.updateChannelInfo(currentRoom.getChannelBaseParam())
                                            .subscribe(
                                                new Consumer<IViewScene>() {
                                                    @Override
                                                    public void accept(IViewScene scene) {
                                                        currentRoom.applySceneToRoot(scene);
                                                    }
                                                },

                                                new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) {
                                                        MLog.error(TAG, "updateChannelInfo error ", throwable);
                                                    }
                                                }
                                            )
                                );
                            }
                        }
                        , RxUtils.errorConsumer(TAG + " create viewingRoom error")
                )
        );

        // The room needs the activity attached before its own onCreate runs.
        currentRoom.attach((Activity) getView());
        currentRoom.onCreate(savedInstanceState);

        ((LiveTemplateActivity) getView()).checkFreeDataGuidePolicy(false);

        // Live-room statistics start only when a channel is already joined or joining; the factory
        // is checked for null first.
        if (ChannelApi.Factory.get() != null && ChannelApi.Factory.get().getChannelState() != ChannelState.No_Channel) {
            CoreFactory.getCore(ITerminalChannelReportCore.class).startLiveRoomStatistic();
        }

        // A multi-client kick recorded before this screen opened still gets its dialog here; later
        // kicks arrive through onCurrentMultiKickNotify.
        SessMultiKick sessMultiKick = MultiKickOffManager.getInstance().getSessMultiKick();
        if (sessMultiKick != null) {
            showMultiKickOffDialog();
        }

        if (UnderCoverLiveInfoManager.INSTANCE.isUnderCover()) {
            activeUnderCoverPlugin();
        }
        activeChatRoomIfNeeded();
        // Runs last so the notify request is sent only after the room is fully set up.
        reportJoinChannelIfNeed(bundle);
    }

    /**
     * Runs on create and again on each stream list size change, so activation may be requested
     * several times while the room stays a chat room.
     */
    private void activeChatRoomIfNeeded() {
        if (ChatRoomLiveInfoManager.INSTANCE.isChatRoom()) {
            compositeDisposable.add(
                CustomPluginManager.INSTANCE.activePlugin("60", 1).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG, "active chat room plugin, result = " + aBoolean + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "active chat room plugin failed", throwable);
                    }
                })
            );
        }
    }

    @SuppressLint("CheckResult")
    private void reportJoinChannelIfNeed(Bundle bundle) {
        // The extra info is read as a string map through an unchecked cast; a missing key or an
        // empty map stops the report.
        Map<String, String> extendInfo = (Map<String, String>) bundle.getSerializable("channel_mobile_extend_info");
        if (FP.empty(extendInfo)) {
            return;
        }
        String query = extendInfo.get("channel_notify_server");
        if (FP.empty(query)) {
            return;
        }
        // Parses the notify value as a query string. For example "a=1&b=2&c" gives {a=1, b=2}: "c"
        // has no '=' and is dropped, and "k=v=w" splits into three parts and is dropped as well.
        Map<String, String> map = new HashMap<>();
        String[] tempArr = query.split("&");
        for (String kv : tempArr) {
            String[] mapKv = kv.split("=");
            if (mapKv.length == 2) {
                map.put(mapKv[0], mapKv[1]);
            }
        }
        RoomPopup.RoomPopupReq roomPopupReq = new RoomPopup.RoomPopupReq();
        roomPopupReq.params = map;

        // The popup request is sent on the io scheduler; the response and any failure are only
        // logged.
        CoreFactory.getCore(IEntCore.class).sendAsFlowable(RoomPopup.RoomPopupResp.class, roomPopupReq)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        rsp -> MLog.debug(TAG, "rsp: %s", rsp.toString()),
                        throwable -> MLog.error(TAG, "reportJoinChannelIfNeed fail rsp: %s", throwable.toString())
                );
    }

    /**
     * Runs once the activity has finished creating; it marks the entry time, then shows the
     * privacy and teen-mode dialogs, then announces the room entry on the bus.
     */
    public void onCreateAfter(FragmentActivity activity) {
        // getAsyncContentLiveHelper creates the helper on demand, so these calls never start out
        // with a missing helper.
        getAsyncContentLiveHelper().markEnterLiveRoomTime();
        getAsyncContentLiveHelper().closeLiveAudioIfFromHere();

        CoreFactory.getCore(IDirect2LiveCore.class).showPrivacyDialog(activity);
        CoreFactory.getCore(IDirect2LiveCore.class)
                .showTeenDialog(activity, new IYoungManagerCore.OnYoungDialogFinishListener() {
                    @Override
                    public void onFinish() {
                        MLog.info(TAG, "showTeenDialog onFinish");
                    }
                });

        RxBus.getDefault().post(new EnterLivingRoomEvent());
    }

    @Override
    protected void attachView(LiveTemplateActivity view) {
        super.attachView(view);
    }

    public void onResume() {
        super.onResume();
        // On resume with no channel, rejoins the room's sid with an empty password and the
        // channel's current extend info.
        if (ChannelApi.Factory.get().getChannelState() == ChannelState.No_Channel) {
            MLog.warn(TAG, "ChannelState.No_Channel " + "onResume" + "------------------------why why---------------");
            joinChannel("", ChannelApi.Factory.get().getExtendInfo());
        }
        currentRoom.onResume();
    }

    private void joinChannel(String pwd, HashMap<String, String> extendInfo) {
        // The sids come from the room's current channel parameters, so a rejoin always targets
        // whatever channel the room shows now.
        long topSid = currentRoom.getSid();
        long subSid = currentRoom.getSSid();

        MLog.info(TAG, "joinChannel topSid = %d , subSid = %d", topSid, subSid);

        // A top sid of 0 means there is no channel to join, so the call only logs and returns; a
        // sub sid of 0 is passed on unchanged.
        if (topSid == 0) {
            MLog.error(TAG, "joinChannel null return");
            return;
        }

        ChannelApi.Factory.get().joinChannel(topSid, subSid, pwd, currentRoom.getTemplateId(), extendInfo);
    }

    /**
     * Each lifecycle method runs the base presenter first and then the room.
     */
    public void onStart() {
        super.onStart();
        currentRoom.onStart();
    }

    public void onPause() {
        super.onPause();
        currentRoom.onPause();
    }


    public void onStop() {
        super.onStop();
        currentRoom.onStop();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
        // Falls back to an empty Bundle so callers such as reportJoinChannelIfNeed can read it
        // without null checks.
        Bundle bundle = super.getArguments();
        return bundle != null ? bundle : new Bundle();
    }

    public void onDestroy() {
        super.onDestroy();
        MLog.info(TAG, "on Destroy");
        // Clears the pending limit-login retry so a later login does not rejoin through this
        // destroyed presenter.
        isLimitLogin = false;
        mOldChannelInfo = null;
        // Handlers are unbound before the room is destroyed, so no bus event reaches a torn-down
        // room.
        onEventUnBind();
        ViewingRoomProcessor.getInstance().destroyViewingRoom();
        currentRoom.onDestroy();
        CoreFactory.getCore(ITerminalChannelReportCore.class).startMinimizeStatistic();
        HpInitManager.INSTANCE.unregisterOnPluginInitedListener(this);
        // Cancels room creation and any scene updates still pending, so their callbacks never run
        // after destruction.
        compositeDisposable.clear();
        // The audio is reverted through the helper first; release comes last because
        // getAsyncContentLiveHelper would otherwise set up a helper again.
        getAsyncContentLiveHelper().revertAudioIfNeed();
        AsyncContentLiveManager.release();
    }

    public  Flowable<IViewScene> updateChannelInfo(Bundle bundle) {
      // Each updateChannelInfo overload hands its arguments to the room and returns its scene
      // stream without subscribing; the caller must subscribe and apply the scene itself.
      return currentRoom.updateChannelInfo(bundle);
    }

    public Bundle saveInfoToBundle(Bundle bundle) {
       // Writes the room's current channel parameters into the given bundle and returns the bundle
       // from saveInfoToBundle.
       return currentRoom.getChannelBaseParam().saveInfoToBundle(bundle);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        currentRoom.onRestoreInstanceState(savedInstanceState);
    }



    public Flowable<IViewScene> updateChannelInfo(String templateId, long topSid, long subSid) {
        return currentRoom.updateChannelInfo(templateId,topSid,subSid);
    }

    public Flowable<IViewScene> updateChannelInfo(String templateId, long topSid, long subSid, int channelMobileType) {
        return currentRoom.updateChannelInfo(templateId,topSid,subSid,channelMobileType);
    }


    public ComponentRoot getRoot(){
        return currentRoom.getRoot();
    }

    public void leaveChannel(){
        // Leaves through the channel API directly; the room and activity stay as they are.
        ChannelApi.Factory.get().leaveChannel();
    }

    public void onNewIntent(Intent intent) {
        // The room handles the new intent first; then the join report runs on the new extras, with
        // an empty bundle when there are none.
        currentRoom.onNewIntent(intent);
        Bundle arguments = intent.getExtras();
        reportJoinChannelIfNeed(arguments != null ? arguments : new Bundle());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        currentRoom.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Returns the room's answer, which says whether the finish should be intercepted.
     */
    public boolean interceptFinish() {
        return currentRoom.interceptFinish();
    }

    public void onConfigurationChanged(Configuration newConfig){
        // The media PCU core is told the new orientation before the room, and is skipped when that
        // core is not available.
        if(CoreFactory.getCore(IMediaVideoPcuCore.class) != null){
            CoreFactory.getCore(IMediaVideoPcuCore.class).changeOrientation(newConfig.orientation);
        }
        currentRoom.onConfigurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        currentRoom.onWindowFocusChanged(hasFocus);
    }

    public boolean onBackPressed() {
        // Both back-press methods return the room's result, which tells the activity whether the
        // press was consumed.
        return currentRoom.onBackPressed();
    }

    public boolean firstOnBackPressed() {
        return currentRoom.firstOnBackPressed();
    }


    @BusEvent(busType = 1, busName = "FlowRxBus")
    public void onMediaVideoArrive(VideoStreamArriveCompatEvent busEventArgs) {
        IViewScene currentScene = currentRoom.getCurrentScene();
        MLog.info(TAG, "onMediaVideoArrive called with: currentScene: " + currentScene);
        // Only a stream on mic 0 rebuilds the scene. The channel parameters are saved into a fresh
        // bundle, channel_type is set from the first mic (for example 1 when it streams from a
        // phone), and the resulting scene is applied to the root.
        if (busEventArgs.getMicNo() == 0) {
            Bundle bundle = saveInfoToBundle(new Bundle());
            setIsMobileIntoBundle(bundle);
            compositeDisposable.add(
                    updateChannelInfo(bundle).subscribe(
                            new Consumer<IViewScene>() {
                                @Override
                                public void accept(IViewScene scene) throws Exception {
                                    currentRoom.applySceneToRoot(scene);
                                }
                            },
                            RxUtils.errorConsumer(TAG + " onMediaVideoArrive updateChannelInfo error")
                    )
            );
        } else {
            // Streams on other mics leave the current scene unchanged.
            MLog.info(TAG, "onMediaVideoArrive, ignore update bundle, event: %s, currentScene: %s", busEventArgs, currentScene);
        }
    }

    @BusEvent
    public void onUnderCoverEvent(UnderCoverEvent event) {
        MLog.info(TAG, "onUnderCoverEvent");
        // Activation waits for plugins to be ready; onPluginInited does the actual work.
        activeUnderCoverPlugin();
    }

    private void activeUnderCoverPlugin() {
        MLog.info(TAG, "try to activeUnderCoverPlugin called");
        // Registers this presenter for the plugin-ready callback; the listener is removed again in
        // onDestroy.
        HpInitManager.INSTANCE.registerOnPluginInitedListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPluginInited() {
        MLog.info(TAG, "onPluginInited, activeUnderCoverPlugin called");
        // Activates plugin "53" each time the plugin-ready callback fires; the result is only
        // logged.
        CustomPluginManager.INSTANCE.activePlugin("53", 1).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG, "activeUnderCoverPlugin result: %b", aBoolean);
                    }
                }, RxUtils.errorConsumer(TAG, "activeUnderCoverPlugin failed")
        );
    }

    /**
     * 设置是否使用手机推流
     */
    private Bundle setIsMobileIntoBundle(Bundle bundle) {
        if (bundle != null) {
            int mobileStreamType = getStreamInfoType();
            // A type of 0 means the first mic's source is unknown, so the key is left alone and
            // any earlier channel_type in the bundle stays.
            if (mobileStreamType != 0) {
                bundle.putInt("channel_type", mobileStreamType);
            }
            MLog.info(TAG, "YYVideoStreamInfo mobileStreamType:" + mobileStreamType);
        } else {
            MLog.info(TAG, "setIsMobileIntoBundle called, bundle is null, do nothing");
        }
        return bundle;
    }

    /**
     * 获取首路流的类型：1 手机直播，4 非手机直播，0 未知
     */
    private int getStreamInfoType() {
        Boolean isMobile = AudienceMetadataManager.getInstance().isFirstMicMobileLiveStreaming();
        if (isMobile != null) {
            return isMobile ? 1 : 4;
        }
        return 0;
    }

    private AsyncContentLiveHelper getAsyncContentLiveHelper() {
        // Lazily initialises the shared helper so each caller gets one, even after a release.
        if (AsyncContentLiveManager.getAsyncContentLiveHelper() == null) {
            AsyncContentLiveManager.initHelper();
        }
        return AsyncContentLiveManager.getAsyncContentLiveHelper();
    }


    @BusEvent
    public void onCurrentMultiKick(IChannelLinkClient_onCurrentMultiKick_EventArgs busEventArgs) {
        // The kick is captured as final because the dialog's OK listener uses it after this method
        // has returned.
        final SessMultiKick kick = busEventArgs.getKick();
        // No dialog is shown when the activity is no longer valid, for example while it is
        // finishing.
        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "onCurrentMultiKick: invalid activity");
            return;
        }
        currentRoom.getDialogManager().showDialog(
                new OkCancelDialog(
                        currentRoom.getActivity().getString(R.string.str_kick_other_client),
                        false,
                        new OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                // Declining to kick the other client closes the room.
                                MLog.info(TAG, "onCurrentMultiKick onCancel");
                                if (currentRoom.getActivity() != null) {
                                    currentRoom.getActivity().finish();
                                }
                            }

                            @Override
                            public void onOk() {
                                MLog.info(TAG, "onCurrentMultiKick sid = " + currentRoom.getSid() + "; subsid = " + currentRoom.getSSid() + "; kick.sid = " + kick.getTopSid());
                                if (currentRoom.getSid() == 0) {
                                    // sid 为 0 时使用踢人通知中的 sid
                                    currentRoom.getChannelBaseParam().updateSidAndSSid(kick.getTopSid(), 0);
                                }
                                // The rejoin uses the sids read after any fallback above, together
                                // with the kick data, the template and the current extend info.
                                ChannelApi.Factory.get().joinChannelByKickMulti(currentRoom.getSid(), currentRoom.getSSid(), kick,currentRoom.getTemplateId(), ChannelApi.Factory.get().getExtendInfo());

                            }
                        }
                )
        );
    }

    @BusEvent
    public void onCurrentMultiKickNotify(IChannelLinkClient_onCurrentMultiKickNotify_EventArgs busEventArgs) {
        MLog.info(TAG, "onCurrentMultiKickNotify() called");
        showMultiKickOffDialog();
    }

    @BusEvent
    public void onVideoStreamListSizeChange(VideoStreamListSizeChangeEvent event) {
        // A change in the number of streams can turn the room into a chat room, so the check runs
        // again.
        activeChatRoomIfNeeded();
    }

    /**
     * 展示KickOff的Dialog弹窗
     */
    private void showMultiKickOffDialog() {
        MLog.info(TAG, "showMultiKickOffDialog() called");
        // Both the startup check in onCreate and the notify event lead here; an invalid activity
        // gets no dialog.
        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "onCurrentMultiKickNotify: invalid activity");
            return;
        }
        // show kick dialog
        currentRoom.getDialogManager().showDialog(
                new OkDialog(
                        currentRoom.getActivity().getString(R.string.str_kicked_by_other_client),
                        false,
                        new OkDialogListener() {
                            @Override
                            public void onOk() {
                                // The OK button is the only way out of this dialog, and it
                                // finishes the activity when one is still attached.
                                if (currentRoom.getActivity() != null) {
                                    currentRoom.getActivity().finish();
                                }
                            }
                        }
                )
        );
    }

    @BusEvent
    public void onCurrentChannelKickoff(IChannelLinkClient_onCurrentChannelKickoff_EventArgs busEventArgs) {
        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "onCurrentChannelKickoff: invalid activity");
            return;
        }

        final SessKickoff et = busEventArgs.getEt();
        // Only a kick from the top channel shows a dialog; a kick that is not from the top channel
        // is ignored here.
        if (et.isTopSid) {
            String finalReasonString;
            // The kick type and reason are turned into display text through
            // ChannelErrorCodeParser.
            finalReasonString = ChannelErrorCodeParser.parseKickoffString(et.kickType, BasicConfig.getInstance().getAppContext(), et.reason);

            showJoinChannelFailedDialogByStr(finalReasonString);
        }
    }

    @BusEvent
    public void onRequestJoinChannelNoChannel(IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs busEventArgs) {
        final CoreError error = busEventArgs.getError();

        // The error is logged before the activity check, so the failure is recorded even when no
        // dialog can be shown.
        MLog.info(TAG, "onRequestJoinChannelNoChannel parseJoinError Channel_Join_NoChannel = " + error.code);

        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "onRequestJoinChannelNoChannel: invalid activity");
            return;
        }
        // The join error is parsed with isJoinChannelTop set to false; the dialog then offers
        // either leaving or the next channel.
        showJoinChannelFailedDialogByStr(
                ChannelErrorCodeParser.parseJoinError(BasicConfig.getInstance().getAppContext(), error.code, error.message, false)
        );
    }

    @BusEvent
    public void onRequestJoinChannelError(IChannelLinkClient_onRequestJoinChannelError_EventArgs busEventArgs) {
        final ChannelInfo channelInfo = busEventArgs.getChannelInfo();
        final CoreError error = busEventArgs.getError();

        MLog.info(TAG, "onRequestJoinChannelError parseJoinError code = " + error.code);
        // The current channel's close reason is reset and the swipe-switch timing sample cancelled
        // before the error is handled, so neither carries over from the failed join.
        ChannelApi.Factory.get().getCurrentChannelInfo().resetCloseReason();

        StatisticService.instance().get(VideoSwipeSwitchCostSampling.class).cancel();

        // Codes 6 and 401 lead to a password prompt; the channel is left first, so a confirmed
        // password starts a fresh join.
        if (error.code == 6 || error.code == 401) {
            MLog.info(TAG, " onRequestJoinChannelError parseJoinError SUB_Channel_Join_NoChannel = " + error.code);
            ChannelApi.Factory.get().leaveChannel();
            if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
                MLog.info(TAG, "onRequestJoinChannelTimeout: invalid activity");
                return;
            }
            // The password prompt is shown only while the activity is resumed; otherwise the
            // channel stays left and nothing is shown.
            if (!((LiveTemplateActivity) currentRoom.getActivity()).isResume()){
                MLog.info(TAG, "onRequestJoinChannelError  not isResumed");
                return;
            }
            currentRoom.getDialogManager().showDialog(
                    new InputDialog(
                            currentRoom.getActivity(),
                            currentRoom.getActivity().getString(R.string.str_user_need_passwd),
                            null, null, null, null, false, false, true,
                            new InputDialogListener() {
                                @Override
                                public void cancel() {
                                    if (currentRoom.getActivity() != null) {
                                        currentRoom.getActivity().finish();
                                    }
                                }

                                @Override
                                public boolean confirm(String pwd) {
                                    // A null password is sent as an empty string, and joinChannel
                                    // still stops when the room's top sid is 0.
                                    if (pwd == null) {
                                        pwd = "";
                                    }
                                    HashMap<String, String> map = ChannelApi.Factory.get().getExtendInfo();
                                    // Puts context_from=pwd into the extend info map before
                                    // joining, so the join is marked as coming from the password
                                    // prompt.
                                    map.put("context_from", "pwd");
                                    joinChannel(pwd, map);
                                    // Returning true here follows the InputDialogListener contract
                                    // for a handled confirm.
                                    return true;
                                }

                                @Override
                                public void onExit() {
                                    if (currentRoom.getActivity() != null) {
                                        currentRoom.getActivity().finish();
                                    }
                                }
                            },
                            false
                    )
            );
        } else if (error.code == 29) {
            MLog.info(TAG, "onRequestJoinChannelError no within the whitelist " + "or audit failed");
            // Code 29 marks both the event's channel info and the current channel as closed for
            // failed audit, then posts the whitelist event; no dialog is shown here.
            channelInfo.markCloseReasonAsAuditFailed();
            ChannelApi.Factory.get().getCurrentChannelInfo().markCloseReasonAsAuditFailed();
            RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs(channelInfo, error));
        } else {
            MLog.info(TAG, "进入频道失败，非输入密码的情况");
            // A join counts as a top-channel join when topSid equals subSid, and that choice
            // changes the parsed error text.
            showJoinChannelFailedDialogByError(error, channelInfo, channelInfo.topSid == channelInfo.subSid);
        }
    }

    @BusEvent
    public void onRequestJoinChannelTimeout(IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs busEventArgs) {
        ChannelInfo channelInfo = busEventArgs.getChannelInfo();
        final CoreError error = busEventArgs.getError();
        MLog.info(TAG, "onRequestJoinChannelTimeout parseJoinError code = " + error.code);
        // Unlike the error path, the sampling is cancelled before the close reason is reset;
        // nothing here reads either value in between.
        StatisticService.instance().get(VideoSwipeSwitchCostSampling.class).cancel();
        ChannelApi.Factory.get().getCurrentChannelInfo().resetCloseReason();

        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "onRequestJoinChannelTimeout: invalid activity");
            return;
        }
        currentRoom.getDialogManager().showDialog(
                new OkDialog(
                        ChannelErrorCodeParser.parseJoinError(BasicConfig.getInstance().getAppContext(), error.code, error.message, channelInfo.topSid == channelInfo.subSid),
                        false,
                        new OkDialogListener() {
                            @Override
                            public void onOk() {
                                if (MLog.isLogLevelAboveDebug()) {
                                    MLog.debug(TAG, "onRequestJoinChannelTimeout onOK");
                                }
                                // OK leaves the channel and then finishes the activity when one is
                                // still attached.
                                ChannelApi.Factory.get().leaveChannel();
                                if (currentRoom.getActivity() != null) {
                                    currentRoom.getActivity().finish();
                                }
                            }
                        }
                )
        );
    }

    private void showJoinChannelFailedDialogByStr(String errorStr) {
        MLog.info(TAG, "showJoinChannelFailedDialogByStr 进频道失败 errorStr ：" + errorStr);

        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "showJoinChannelFailedDialogByStr: invalid activity");
            return;
        }

        // When the ent-live plugin is not ready the user can only leave; when it is, OK moves to
        // the next channel and cancel leaves.
        boolean isEntLiveReady = BaseMediaRxBusApi.INSTANCE.isEntLivePluginReady();
        MLog.info(TAG, "showJoinChannelFailedDialogByStr isEntLiveReady:%b", isEntLiveReady);

        // These labels are used only by the two-button dialog; the single-button dialog keeps its
        // default label.
        CharSequence okLabel = "随便看看";
        CharSequence cancelLabel = "回到首页";

        if (!isEntLiveReady) {
            currentRoom.getDialogManager().showDialog(
                    new OkDialog(
                            errorStr,
                            false,
                            new OkDialogListener() {
                                @Override
                                public void onOk() {
                                    if (MLog.isLogLevelAboveDebug()) {
                                        MLog.debug(TAG, "showJoinChannelFailedDialogByStr onOK");
                                    }
                                    ChannelApi.Factory.get().leaveChannel();
                                    if (currentRoom.getActivity() != null) {
                                        currentRoom.getActivity().finish();
                                    }
                                }
                            }
                    )
            );
        } else {
            currentRoom.getDialogManager().showDialog(
                    new OkCancelDialog(
                            errorStr,
                            okLabel,
                            cancelLabel,
                            false,
                            new OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    if (MLog.isLogLevelAboveDebug()) {
                                        MLog.debug(TAG, "showJoinChannelFailedDialogByStr onCancel");
                                    }
                                    // Cancel leaves the channel before finishing, so the channel
                                    // is not kept alive after the screen closes.
                                    ChannelApi.Factory.get().leaveChannel();
                                    if (currentRoom.getActivity() != null) {
                                        currentRoom.getActivity().finish();
                                    }
                                }

                                @Override
                                public void onOk() {
                                    if (MLog.isLogLevelAboveDebug()) {
                                        MLog.debug(TAG, "showJoinChannelFailedDialogByStr 自动上滑到下个直播间");
                                    }
                                    // OK keeps the activity open and lets the room move to the
                                    // next channel.
                                    currentRoom.autoSwapToNextChannel();
                                }
                            }
                    )
            );
        }
    }

    private void showJoinChannelFailedDialogByError(CoreError error, ChannelInfo channelInfo, boolean isJoinChannelTop) {
        // The message is parsed before the activity check, so it is logged even when no dialog
        // follows.
        String errorStr = ChannelErrorCodeParser.parseJoinError(BasicConfig.getInstance().getAppContext(),
                error.code, error.message, isJoinChannelTop);
        MLog.info(TAG, "showJoinChannelFailedDialogByStr 进频道失败 errorStr ：%s code:%s", errorStr, error.code);
        if (!ActivityCheckUtils.checkActivityValid(currentRoom.getActivity())) {
            MLog.info(TAG, "showJoinChannelFailedDialogByStr: invalid activity");
            return;
        }

        boolean isEntLiveReady = BaseMediaRxBusApi.INSTANCE.isEntLivePluginReady();
        MLog.info(TAG, "showJoinChannelFailedDialogByStr isEntLiveReady:%b", isEntLiveReady);

        CharSequence okLabel = "随便看看";
        CharSequence cancelLabel = "回到首页";

        if (!isEntLiveReady) {
            currentRoom.getDialogManager().showDialog(
                    new OkDialog(
                            errorStr,
                            false,
                            new OkDialogListener() {
                                @Override
                                public void onOk() {
                                    if (MLog.isLogLevelAboveDebug()) {
                                        MLog.debug(TAG, "showJoinChannelFailedDialogByStr onOK");
                                    }
                                    ChannelApi.Factory.get().leaveChannel();
                                    if (currentRoom.getActivity() != null) {
                                        currentRoom.getActivity().finish();
                                    }
                                }
                            }
                    )
            );
        } else if (!LoginUtil.isLogined() && error.code == 10) {
            MLog.info(TAG, "showJoinChannelFailedDialogByError isKickOff:%s", isKickOff);
            mOldChannelInfo = channelInfo;
            isLimitLogin = true;
            // After an auth kick-off the flag is used up here, so only the next limit-login
            // failure takes this branch; that branch sets the request code but shows no login
            // dialog.
            if (isKickOff) {
                if (CoreFactory.getCore(ILoginCore.class) != null) {
                    // Only onLoginSucceed reads this request code, and it starts the rejoin only
                    // when the code matches.
                    CoreFactory.getCore(ILoginCore.class).setLoginRequestCode("live_room_limit_login_dialog_code");
                }
                isKickOff = false;
            } else {
                // The login dialog carries the same request code, so a login started from it also
                // triggers the rejoin.
                CoreFactory.getCore(ILoginPromptCore.class).showLoginDialog(currentRoom.getActivity(), "live_room_limit_login_dialog_code", LoginEntranceType.LIVE_LIMIT);
            }
        } else {
            // All other errors, and code 10 for a user who is already logged in, get the same
            // two-button dialog as showJoinChannelFailedDialogByStr.
            currentRoom.getDialogManager().showDialog(
                    new OkCancelDialog(
                            errorStr,
                            okLabel,
                            cancelLabel,
                            false,
                            new OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    if (MLog.isLogLevelAboveDebug()) {
                                        MLog.debug(TAG, "showJoinChannelFailedDialogByStr onCancel");
                                    }
                                    ChannelApi.Factory.get().leaveChannel();
                                    if (currentRoom.getActivity() != null) {
                                        currentRoom.getActivity().finish();
                                    }
                                }

                                @Override
                                public void onOk() {
                                    if (MLog.isLogLevelAboveDebug()) {
                                        MLog.debug(TAG, "showJoinChannelFailedDialogByStr 自动上滑到下个直播间");
                                    }
                                    currentRoom.autoSwapToNextChannel();
                                }
                            }
                    )
            );
        }
    }

    @BusEvent
    public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs busEventArgs) {
        // With no saved channel the whole handler returns, so the union join further down also
        // runs only when a channel is saved.
        if (null == mOldChannelInfo) {
            MLog.error(TAG, "onLoginSucceed isLimitLogin:" + isLimitLogin + ",channelInfo is null");
            return;
        }
        MLog.info(TAG, "onLoginSucceed isLimitLogin:" + isLimitLogin + "topSid: " + mOldChannelInfo.topSid);
        if (isLimitLogin) {
            // Only a login that carries the limit-login request code rejoins; the saved channel
            // and flag are then cleared so the same login cannot rejoin twice.
            if (!FP.empty(busEventArgs.getRequestCode()) && busEventArgs.getRequestCode().equals("live_room_limit_login_dialog_code")) {
                ChannelApi.Factory.get().joinChannel(mOldChannelInfo.topSid, mOldChannelInfo.subSid, "", currentRoom.getTemplateId(), ChannelApi.Factory.get().getExtendInfo());
                mOldChannelInfo = null;
                isLimitLogin = false;
            }
        }

        // When the union-join core exists, it also joins the room's current sids after login, even
        // if a rejoin happened just above.
        if (ICoreManagerBase.getCore(IUnionJoinChannelCore.class) != null) {
            MLog.info(TAG, "currentRoominfo joinchannel");
            ICoreManagerBase.getCore(IUnionJoinChannelCore.class)
                    .haoKanLoginJoinChannel(currentRoom.getSid(), currentRoom.getSSid(), "", currentRoom.getTemplateId(), ChannelApi.Factory.get().getExtendInfo());
        }
    }

    @BusEvent
    public void onKickOff(IAuthClient_onKickOff_EventArgs busEventArgs) {
        MLog.info(TAG, "busEventArgs:%s", busEventArgs.getUReason());
        // Only sets the flag; it is read and cleared the next time a join fails with code 10.
        isKickOff = true;
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused, so binding again after an unbind does not create
        // a new one.
        if (mEventBinder == null) {
            mEventBinder = new BaseViewingPresenter$$EventBinder();
        }
        // Registers this presenter's @BusEvent methods so bus events reach them until
        // onEventUnBind.
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        // Unbinding before any bind is a no-op because the binder is still null.
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
