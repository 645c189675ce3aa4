/*
 * Hosts live-stream video inside a channel screen: onCreate reads the template type from the
 * arguments, and onCreateView inflates the layout and picks a video view controller. It then
 * builds the video state UI, the business manager and the background manager, and onDestroyView
 * releases all of them. The business manager calls back into this component to switch to anchor
 * mode, recheck the controller while joining, or stop and resume video. Two bus events toggle
 * audio and video and mark the first rendered frame. Nearly every entry point first asks the
 * channel for its template id and returns early when it is "0", so on that path the controllers
 * and managers are never built.
 */
package com.duowan.mobile.basemedia.watchlive;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.plugininterface.IPluginACore;
import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IAudienceVideoProcessStat;
import com.duowan.mobile.basemedia.utils.PluginEntLiveUtil;
import com.duowan.mobile.basemedia.utils.RateLayout;
import com.duowan.mobile.basemedia.watchlive.biz.AbstractBizManager;
import com.duowan.mobile.basemedia.watchlive.biz.BizEventCallback;
import com.duowan.mobile.basemedia.watchlive.biz.OldTemplateBizManager;
import com.duowan.mobile.basemedia.watchlive.controller.AnchorModeVideoViewController;
import com.duowan.mobile.basemedia.watchlive.controller.AudienceVideoViewController;
import com.duowan.mobile.basemedia.watchlive.controller.IVideoViewController;
import com.duowan.mobile.basemedia.watchlive.event.VideoAudioEnableEvent;
import com.duowan.mobile.basemedia.watchlive.general.MicSpeaker;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.MixLayoutParsersFactory;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.NonMixLayoutParsersFactory;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiStateController;
import com.duowan.mobile.basemedia.watchlive.videoenable.ILiveAudioDiversity;
import com.duowan.mobile.basemedia.watchlive.videoenable.VideoBackgroundManager;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.AthRoomManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioManager;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.FirstFrameRenderNotifyEvent;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.performance.TimeCostStatistics;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;

import java.util.List;

/**
 * 观看直播Component
 * <p>
 * 对外暴露作为接口对外提供方法
 * <p>
 */
public class WatchLiveComponent extends Component implements BizEventCallback, VideoBackgroundManager.Callback {
    private static final String TAG = "WatchLiveComponent";

    public static final String TEMPLATE = "template";
    protected RateLayout mRoot;
    protected FrameLayout mVideoContainer;
    /**
     * Template type handed to the video state controller; it stays 1000 when there are no
     * arguments, and a Bundle without the TEMPLATE key also yields 1000.
     */
    private int mTemplateType = 1000;
    protected IVideoViewController mVideoViewController;
    private VideoUiStateController mVideoUiStateController;
    private AbstractBizManager mBizManager;
    /**
     * Built with this component as its callback when the object is constructed, but initialized
     * only in onCreateView and released in onDestroyView.
     */
    private VideoBackgroundManager mVideoBackgroundManager = new VideoBackgroundManager(this /*callback*/);
    private EventBinder mEventBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            mTemplateType = bundle.getInt(TEMPLATE,1000);
            MLog.info(TAG, "onCreate: mTemplateType:%d", mTemplateType);
        }

        // On the template-0 path the timing tasks below are neither stopped nor started.
        if (isNewGeneralHit()) {
            return;
        }
        // Closes the creation timer and opens two more; onResume stops the resume timer.
        TimeCostStatistics.stopTask("videoComponentCreateTimeCost");
        TimeCostStatistics.startTask("videoComponentOnResumeTimeCost");
        TimeCostStatistics.startTask("videoComponentCreateToFirstframeTimeCost");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        long t1 = System.currentTimeMillis();
        View view = inflater.inflate(R.layout.fragment_watch_live, container, false);
        MLog.info(TAG, "inflate view time = " + (System.currentTimeMillis() - t1));
        // Assigned before the template check so the container exists on both paths;
        // createVideoViewController builds the controller around this view, so the order matters.
        mVideoContainer = view.findViewById(R.id.fl_video_container);
        if (isNewGeneralHit()) {
            return view;
        }
        initVideoViewController();


        IAudienceVideoProcessStat audienceVideoProcessStat = CoreFactory.getCore(IAudienceVideoProcessStat.class);
        audienceVideoProcessStat.onBizCreateVideoComponent();

        // mRoot is assigned only on this non-template-0 path, and setRateLayoutEnable depends on
        // it.
        mRoot = (RateLayout) view.findViewById(R.id.rl_watch_live_component_root);
        // 默认enable为false，需要手动调用设置enable为true
        mRoot.setEnable(false);

        // The state UI gets its own container and the template type read in onCreate.
        initVideoUiStateController(view.findViewById(R.id.fl_video_state_container));

        // createBizManager passes this component as the manager's BizEventCallback; the manager
        // then receives the inflated view.
        initBizManager();
        mBizManager.onComponentCreateView(view);

        mVideoBackgroundManager.init();

        return view;
    }


    protected int getDelayTime() {
        return 750;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNewGeneralHit()) {
            return;
        }

        AthRoomManager.INSTANCE.setCdps("cdn_4");

        if (mVideoBackgroundManager != null) {
            mVideoBackgroundManager.onAppBackToForeground();
        }

        // Ends the timer opened in onCreate.
        TimeCostStatistics.stopTask("videoComponentOnResumeTimeCost");
        //不允许后台播放声音时，回到前台重新打开声音
        if (!ICoreManagerBase.getCore(ILiveAudioDiversity.class).isAudioEnableBackGround()){
            if(AudioManager.getInstance().isAudioMute()){
                AudioManager.getInstance().openAudio();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirror of onResume: closes audio on leaving the foreground unless background audio is
        // allowed. Unlike onResume, this runs on the template-0 path too.
        if (!ICoreManagerBase.getCore(ILiveAudioDiversity.class).isAudioEnableBackGround()) {
            if (!AudioManager.getInstance().isAudioMute()) {
                AudioManager.getInstance().closeAudio();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both controllers are null on the template-0 path, hence the checks; each follows the new
        // orientation.
        if (mVideoViewController != null) {
            mVideoViewController.switchOrientation(newConfig.orientation);
        }
        if (mVideoUiStateController != null) {
            mVideoUiStateController.switchOrientation(newConfig.orientation);
        }
    }

    /**
     * Reads the template id from the channel on every call, so the answer follows the current
     * channel rather than a cached value. A null id counts as not hit. A hit also sets
     * MicSpeaker.isHit to true, and nothing here sets it back to false.
     */
    private boolean isNewGeneralHit() {
        //hit new general
        String templateId = ChannelApi.Factory.get().getTemplateId();
        MLog.info(TAG, "templateId:" + templateId);
        if (templateId != null && templateId.equals("0")) {
            MicSpeaker.isHit = true;
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        MLog.info(TAG,"onDestroyView called");
        // Releases the video controller, state UI, business manager and background manager before
        // the superclass tears down the view; the first three are null when onCreateView took the
        // template-0 path.
        if (mVideoViewController != null) {
            mVideoViewController.release();
        }

        if (mVideoUiStateController != null) {
            mVideoUiStateController.release();
        }

        if (mBizManager != null) {
            mBizManager.onComponentDestroyView();
        }

        if (mVideoBackgroundManager != null) {
            mVideoBackgroundManager.release();
        }

        super.onDestroyView();
    }

    /**
     * 依据连麦/非混画状态来创建VideoViewController
     */
    private void initVideoViewController() {
        mVideoViewController = createVideoViewController();
    }

    /**
     * @param videoUiStateContainer video的状态容器
     */
    private void initVideoUiStateController(ViewGroup videoUiStateContainer) {
        mVideoUiStateController = new VideoUiStateController(getActivity(), videoUiStateContainer, mTemplateType);
    }

    private void initBizManager() {
        mBizManager = createBizManager();
    }

    /**
     * Chooses the controller from two channel flags. Open mic or non-mix video gives an
     * anchor-mode controller with the current orientation and non-mix parsers; anything else gives
     * an audience controller with mixed-layout parsers. For example, isOpenMic false with
     * shouldUseNonMixVideo true still yields anchor mode. With no ChannelApi both flags stay
     * false, so the audience controller is built.
     */
    protected IVideoViewController createVideoViewController() {
        boolean hasOpenMic = false;
        boolean shouldUseNonMixVideo = false;
        ChannelApi channelLinkCore = ChannelApi.Factory.get();
        if (channelLinkCore != null) {
            hasOpenMic = channelLinkCore.isOpenMic();
            shouldUseNonMixVideo = channelLinkCore.shouldUseNonMixVideo();
        } else {
            MLog.error(TAG, "createVideoViewController: null channelLinkCore");
        }
        MLog.info(TAG, "createVideoViewController: hasOpenMic:%b, shouldUseNonMixVideo: %b", hasOpenMic, shouldUseNonMixVideo);
        IVideoViewController controller;
        if (hasOpenMic || shouldUseNonMixVideo) {
            List<AbsVideoLayoutParser> parserList = NonMixLayoutParsersFactory.getOldTemplateLayoutParsers();
            //主播模式需传入当前屏幕方向
            controller = new AnchorModeVideoViewController(mVideoContainer, getResources().getConfiguration().orientation, parserList);
        } else {
            List<AbsVideoLayoutParser> parserList = MixLayoutParsersFactory.getOldTemplateParsers();
            controller = new AudienceVideoViewController(mVideoContainer, parserList);
        }
        return controller;
    }

    protected AbstractBizManager createBizManager() {
        AbstractBizManager bizManager = new OldTemplateBizManager(this);
        MLog.error(TAG, "[bug] createBizManager: mTemplateType:%d", mTemplateType);
        return bizManager;
    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /**
     * The open-mic and non-mix flags are compared, as in createVideoViewController. A null
     * controller always counts as needing recreation.
     */
    private boolean needToRecreateVideoViewController() {
        boolean hasOpenMic = ChannelApi.Factory.get().isOpenMic();
        boolean useAnchorMode = hasOpenMic || ChannelApi.Factory.get().shouldUseNonMixVideo();

        // Recreation is needed when the wanted mode and the controller's class disagree. For
        // example, hasOpenMic true with an AudienceVideoViewController gives true, while both
        // flags false with an AudienceVideoViewController gives false.
        boolean needToRecreate = (useAnchorMode && !(mVideoViewController instanceof AnchorModeVideoViewController)) ||
                (!useAnchorMode && !(mVideoViewController instanceof AudienceVideoViewController));

        MLog.info(TAG, "needToRecreateVideoViewController called, needToReCreate: %b, hasOpenMic: %b, mVideoViewController: %s", needToRecreate, hasOpenMic, mVideoViewController);

        return needToRecreate;
    }

    /**
     * Needs mRoot, which onCreateView sets only on the non-template-0 path; enabling uses the
     * two-argument form, unlike the one-argument call that disables it at creation.
     */
    protected void setRateLayoutEnable(boolean enable) {
        mRoot.setEnable(enable, true);
    }

    @Override
    public void onSwitchToAnchorMode() {
        // When the plugin core reports the logged-in user as mobile live, the controller is left
        // unchanged; a missing plugin core does not block the switch.
        IPluginACore pluginACore = PluginEntLiveUtil.getPluginACore();
        if(pluginACore != null && pluginACore.isLoginUserMobileLive()){
            MLog.info(TAG,"onSwitchToAnchorMode, login user mobile live, do nothing");
            return;
        }

        if (isNewGeneralHit()) {
            return;
        }

        MLog.info(TAG, "onSwitchToAnchorMode called");
        // An existing anchor-mode controller is kept, so repeated calls change nothing.
        if (mVideoViewController instanceof AnchorModeVideoViewController) {
            MLog.info(TAG, "onSwitchToAnchorMode called, current video controller is in anchor mode, do nothing");
        } else {
            MLog.info(TAG, "onSwitchToAnchorMode called, switch to anchor mode");
            // The old controller first removes its video view. An anchor-mode controller is then
            // built for the current orientation with the non-mix parsers, matching the anchor
            // branch of createVideoViewController.
            if (mVideoViewController != null) {
                mVideoViewController.removeVideoView();
            }
            int orientation = getOrientation();
            mVideoViewController = new AnchorModeVideoViewController(mVideoContainer, orientation, NonMixLayoutParsersFactory.getOldTemplateLayoutParsers());
        }
    }

    @Override
    public void onJoinChannelProgress() {
        if (isNewGeneralHit()) {
            return;
        }

        // Rebuilds only when the channel flags now call for the other controller class, removing
        // the old video view first; otherwise the existing controller stays.
        if (needToRecreateVideoViewController()) {
            MLog.info(TAG, "onChannelSlide， recreate video view controller");
            if (mVideoViewController != null) {
                mVideoViewController.removeVideoView();
            }
            mVideoViewController = createVideoViewController();
        }
    }

    @Override
    public void onVideoAudioModeSwitch(boolean isVideoEnable) {
        MLog.info(TAG, "onVideoAudioModeSwitch called with: isVideoEnable = [" + isVideoEnable + "]");
        // There is no template-0 check here; on that path the controller is null, so this null
        // check skips the call.
        if(mVideoViewController != null){
            mVideoViewController.setVideoEnable(isVideoEnable);
        }
    }

    /**
     * Delivered synchronously from the FlowRxBus plugin bus through the binder's
     * pluginEventConsume.
     */
    @BusEvent(busType = 1, busName = "FlowRxBus", sync = true)
    public void onFirstFrameSee(FirstFrameRenderNotifyEvent event) {
        if (isNewGeneralHit()) {
            return;
        }

        // Time from the event's happenTime to its handling here, used only for the log line.
        long costTime = System.currentTimeMillis() - event.happenTime;
        MLog.info(TAG, "onFirstFrameSeeNotify costTime = %d", costTime);
        onComponentLoad(0);
    }

    @BusEvent
    public void onVideoAudioEnableEvent(VideoAudioEnableEvent event) {
        if (isNewGeneralHit()) {
            return;
        }
        MLog.info(TAG, "onVideoAudioEnableEvent: event:%s", event);
        // Audio follows the event's flag even when no controller exists. The global video-enable
        // state and the controller's are set only together, when a controller is present.
        if(event.getEnableAudio()){
            AudioManager.getInstance().openAudio();
        } else {
            AudioManager.getInstance().closeAudio();
        }

        if(mVideoViewController != null) {
            AudienceVideoEnableManager.getInstance().setVideoEnable(event.getEnableVideo());
            mVideoViewController.setVideoEnable(event.getEnableVideo());
        }
    }

    @Override
    public void onSetVideoEnable(boolean enable) {
        if (isNewGeneralHit()) {
            return;
        }

        // The controller is null before onCreateView and whenever it took the template-0 path.
        if(mVideoViewController == null) {
            MLog.error(TAG,"ignore onSetVideoEnable, videoController is null" );
            return;
        }

        MLog.info(TAG, "onSetVideoEnable called with: enable = [" + enable + "]");
        // Enabling resumes the controller and disabling stops it, rather than passing the flag to
        // setVideoEnable.
        if(enable) {
            mVideoViewController.onResume();
        } else {
            mVideoViewController.onStop();
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused, so every later unbind and rebind cycle goes
        // through the same object.
        if (mEventBinder == null) {
            mEventBinder = new WatchLiveComponent$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        // Does nothing if onEventBind never ran.
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
