/*
 * Hosts a channel page's live video area. It inflates the layout, builds a video view controller,
 * a video UI state controller and a biz manager, and drives them through the fragment lifecycle.
 * When the channel's template id is "0", most steps return early and only the layout and video
 * container are set up. The controller type follows the channel's mic and non-mix state, and biz
 * callbacks can later swap it; the old controller's view is removed before a new one is built on
 * the same container. Audio is closed on stop and reopened on resume unless background audio is
 * enabled, and bus events toggle audio and video and report first-frame timing.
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
import com.yy.mobile.basemedia.basemediadeversityapi.api.IUnionChannelReportCore;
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

public class WatchLiveComponent extends Component implements BizEventCallback, VideoBackgroundManager.Callback {
    private static final String TAG = "WatchLiveComponent";

    public static final String TEMPLATE = "template";
    protected FrameLayout mVideoContainer;
    protected RateLayout mRoot;
    /**
     * Defaults to 1000 and is overwritten from the TEMPLATE argument in onCreate. It is only
     * logged and passed to VideoUiStateController.
     */
    private int mTemplateType = 1000;

    protected IVideoViewController mVideoViewController;
    private VideoUiStateController mVideoUiStateController;
    private AbstractBizManager mBizManager;

    /**
     * Built at construction with this component as its callback, so it is never null here. init
     * runs in onCreateView and release in onDestroyView.
     */
    private VideoBackgroundManager mVideoBackgroundManager = new VideoBackgroundManager(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTemplateType = bundle.getInt(TEMPLATE, 1000);
            MLog.info(TAG, "onCreate: mTemplateType:%d", mTemplateType);
        }
        // isNewGeneralHit also sets MicSpeaker.isHit, so this check has a side effect on every
        // call. Under template "0" the timing tasks below are neither stopped nor started.
        if (isNewGeneralHit()) {
            return;
        }
        TimeCostStatistics.stopTask("videoComponentCreateTimeCost");//记录component的create到view创建之间的耗时
        TimeCostStatistics.startTask("videoComponentOnResumeTimeCost");//记录component onResume之间的耗时
        TimeCostStatistics.startTask("videoComponentCreateToFirstframeTimeCost");//记录create到播放出第一帧的耗时
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        long t1 = System.currentTimeMillis();
        View view = inflater.inflate(R.layout.fragment_watch_live, container, false);
        MLog.info(TAG, "inflate view time = " + (System.currentTimeMillis() - t1));

        mVideoContainer = view.findViewById(R.id.fl_video_container);
        // Returning here leaves mRoot, both controllers and the biz manager null. Later callbacks
        // rely on their own isNewGeneralHit or null checks.
        if (isNewGeneralHit()) {
            return view;
        }

        // The video controller and UI state controller are built before the biz manager is created
        // and told about the view. Callbacks such as onSwitchToAnchorMode therefore compare
        // against an existing controller.
        initVideoViewController();
        CoreFactory.getCore(IAudienceVideoProcessStat.class).onBizCreateVideoComponent();

        mRoot = view.findViewById(R.id.rl_watch_live_component_root);
        // The rate layout starts disabled. setRateLayoutEnable turns it back on through the
        // two-argument setEnable.
        mRoot.setEnable(false);

        ViewGroup videoStateCntainer = view.findViewById(R.id.fl_video_state_container);
        initVideoUiStateController(videoStateCntainer);
        initBizManager();

        mBizManager.onComponentCreateView(view);

        mVideoBackgroundManager.init();

        return view;
    }

    /**
     * Returns a fixed default of 750 that subclasses can override.
     */
    protected int getDelayTime() {
        return 750;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNewGeneralHit()) {
            return;
        }
        // Applied on every resume outside template "0", before the background manager hears that
        // the app is back in front.
        AthRoomManager.INSTANCE.setCdps("cdn_4");
        if (mVideoBackgroundManager != null) {
            mVideoBackgroundManager.onAppBackToForeground();
        }
        TimeCostStatistics.stopTask("videoComponentOnResumeTimeCost");//记录component的onResume之间的耗时
        // When the diversity core reports audio enabled in the background, neither onResume nor
        // onStop touches audio. Otherwise the two methods mirror each other. Example: leaving with
        // audio playing makes onStop close it and set the background flag to false; returning
        // finds audio muted, reopens it and sets the flag to true.
        boolean isCensor = ICoreManagerBase.getCore(ILiveAudioDiversity.class).isAudioEnableBackGround();
        if (!isCensor && AudioManager.getInstance().isAudioMute()) {
            AudioManager.getInstance().openAudio();
            ChannelApi channelLinkCore = ChannelApi.Factory.get();
            if (channelLinkCore != null) {
                channelLinkCore.setAudioBgEnable(true);
            }
        }
    }

    @Override
    public void onStop() {
        // Unlike onResume there is no template "0" check here, so this audio handling runs for
        // every template.
        boolean isCensor = ICoreManagerBase.getCore(ILiveAudioDiversity.class).isAudioEnableBackGround();
        if (!isCensor && !AudioManager.getInstance().isAudioMute()) {
            AudioManager.getInstance().closeAudio();
            ChannelApi channelLinkCore = ChannelApi.Factory.get();
            if (channelLinkCore != null) {
                channelLinkCore.setAudioBgEnable(false);
            }
        }
        // The parent's onStop runs only after audio has been closed and the background flag
        // updated.
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new orientation goes to each controller that exists. Both are null under template
        // "0", where the calls are skipped.
        if (mVideoViewController != null)
            mVideoViewController.switchOrientation(newConfig.orientation);
        if (mVideoUiStateController != null)
            mVideoUiStateController.switchOrientation(newConfig.orientation);
    }

    /**
     * The template id is read from ChannelApi on each call rather than cached, so a template
     * change between lifecycle calls changes which paths run.
     */
    private boolean isNewGeneralHit() {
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
        MLog.info(TAG, "onDestroyView called");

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

        // After onResume and onStop set the audio background flag to true or false, teardown
        // passes null. This runs after all three helpers are released and before the parent's
        // onDestroyView.
        ChannelApi channelLinkCore = ChannelApi.Factory.get();
        if (channelLinkCore != null) {
            channelLinkCore.setAudioBgEnable(null);
        }
        super.onDestroyView();
    }

    private void initVideoViewController() {
        mVideoViewController = createVideoViewController();
    }

    private void initVideoUiStateController(@NonNull ViewGroup videoStateCntainer) {
        mVideoUiStateController = new VideoUiStateController(getActivity(), videoStateCntainer, mTemplateType);
    }

    private void initBizManager() {
        mBizManager = createBizManager();
    }

    /**
     * Chooses anchor mode when the mic is open or non-mix video is required, and audience mode
     * otherwise. A null ChannelApi leaves both flags false and yields an audience controller. Only
     * the anchor controller receives the current orientation; each gets its own old-template
     * parser list.
     */
    protected IVideoViewController createVideoViewController() {
        boolean isOpenMic = false;
        boolean needNonMixLayer = false;
        ChannelApi channelLinkCore = ChannelApi.Factory.get();
        if (channelLinkCore != null) {
            isOpenMic = channelLinkCore.isOpenMic();
            needNonMixLayer = channelLinkCore.shouldUseNonMixVideo();
        } else {
            MLog.error(TAG, "createVideoViewController: null channelLinkCore");
        }

        MLog.info(TAG, "createVideoViewController: hasOpenMic:%b, shouldUseNonMixVideo: %b", isOpenMic, needNonMixLayer);
        IVideoViewController videoController;
        if (isOpenMic || needNonMixLayer) {
            List<AbsVideoLayoutParser> parserList = NonMixLayoutParsersFactory.getOldTemplateLayoutParsers();
            videoController = new AnchorModeVideoViewController(mVideoContainer, getResources().getConfiguration().orientation,
                    parserList);
        } else {
            List<AbsVideoLayoutParser> parserList = MixLayoutParsersFactory.getOldTemplateParsers();
            videoController = new AudienceVideoViewController(mVideoContainer, parserList);
        }

        return videoController;
    }

    /**
     * Always builds an OldTemplateBizManager with this component as its callback, whatever
     * mTemplateType is. The template type is only logged.
     */
    protected AbstractBizManager createBizManager() {
        AbstractBizManager bizManager = new OldTemplateBizManager(this);
        MLog.error(TAG, "[bug] createBizManager: mTemplateType:%d", mTemplateType);
        return bizManager;
    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /**
     * Example: with the mic closed and mixed video in use while the current controller is an
     * AnchorModeVideoViewController, the result is true. A null controller always yields true,
     * because both instanceof tests fail.
     */
    private boolean needToRecreateVideoViewController() {
        boolean isOpenMic = ChannelApi.Factory.get().isOpenMic();
        boolean needAnchorMode = isOpenMic || ChannelApi.Factory.get().shouldUseNonMixVideo();
        // Recreates the controller when its type does not match the mic and non-mix state: anchor
        // mode for an open mic or non-mix video, audience mode otherwise.
        boolean needToReCreate = (needAnchorMode && (!(mVideoViewController instanceof AnchorModeVideoViewController))) ||
                (!needAnchorMode && (!(mVideoViewController instanceof AudienceVideoViewController)));

        MLog.info(TAG, "needToRecreateVideoViewController called, needToReCreate: %b, hasOpenMic: %b, mVideoViewController: %s",
                needToReCreate, isOpenMic, mVideoViewController);
        return needToReCreate;
    }

    protected void setRateLayoutEnable(boolean enable) {
        mRoot.setEnable(enable, true);
    }

    // biz event callback
    @Override
    public void onSwitchToAnchorMode() {
        // A login user in mobile live is checked first, so this return happens before the template
        // "0" check.
        IPluginACore pluginACore = PluginEntLiveUtil.getPluginACore();
        if (pluginACore != null && pluginACore.isLoginUserMobileLive()) {
            MLog.info(TAG, "onSwitchToAnchorMode, login user mobile live, do nothing");
            return;
        }

        if (isNewGeneralHit()) {
            return;
        }
        MLog.info(TAG, "onSwitchToAnchorMode called");
        // This path only moves to anchor mode and never back. Switching in both directions is
        // handled by onJoinChannelProgress through needToRecreateVideoViewController.
        if (mVideoViewController instanceof AnchorModeVideoViewController) {
            MLog.info(TAG, "onSwitchToAnchorMode called, current video controller is in anchor mode, do nothing");
        } else {
            MLog.info(TAG, "onSwitchToAnchorMode called, switch to anchor mode");
            if (mVideoViewController != null) {
                // The old controller's view is taken off the shared mVideoContainer before a new
                // controller is built on that container.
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
        if (needToRecreateVideoViewController()) {
            MLog.info(TAG, "onChannelSlide， recreate video view controller");
            if (mVideoViewController != null) {
                mVideoViewController.removeVideoView();
            }
            // Rebuilds with the same mic and non-mix selection used in onCreateView, so the new
            // controller matches the state that triggered the check.
            mVideoViewController = createVideoViewController();
        }
    }

    @Override
    public void onVideoAudioModeSwitch(boolean isVideoEnable) {
        // There is no template "0" check here. Under that template the controller is null and
        // nothing happens beyond the log.
        MLog.info(TAG, "onVideoAudioModeSwitch called with: isVideoEnable = [" + isVideoEnable + "]");
        if (mVideoViewController != null) {
            mVideoViewController.setVideoEnable(isVideoEnable);
        }
    }

    /**
     * Registered on FlowRxBus with sync set to true. The cost is measured from the event's
     * happenTime to the moment this handler runs.
     */
    @BusEvent(busType = 1, busName = "FlowRxBus", sync = true)
    public void onFirstFrameSee(FirstFrameRenderNotifyEvent event) {
        if (isNewGeneralHit()) {
            return;
        }
        long costTime = System.currentTimeMillis() - event.happenTime;
        MLog.info(TAG, "onFirstFrameSeeNotify costTime = %d", costTime);
        onComponentLoad(0);
        IUnionChannelReportCore unionChannelReportCore = CoreFactory.getCore(IUnionChannelReportCore.class);
        if (unionChannelReportCore != null) {
            unionChannelReportCore.notifyEvent(3, null);
        }
    }

    @BusEvent()
    public void onVideoAudioEnableEvent(VideoAudioEnableEvent event) {
        if (isNewGeneralHit()) {
            return;
        }
        MLog.info(TAG, "onVideoAudioEnableEvent: event:%s", event);
        // Audio follows the event even when no controller exists. The global video-enable state
        // and the controller are updated only when a controller is present, global state first.
        if (event.getEnableAudio()) {
            AudioManager.getInstance().openAudio();
        } else {
            AudioManager.getInstance().closeAudio();
        }

        if (mVideoViewController != null) {
            AudienceVideoEnableManager.getInstance().setVideoEnable(event.getEnableVideo());
            mVideoViewController.setVideoEnable(event.getEnableVideo());
        }
    }

    @Override
    public void onSetVideoEnable(boolean enable) {
        if (isNewGeneralHit()) {
            return;
        }
        if (mVideoViewController == null) {
            MLog.error(TAG, "ignore onSetVideoEnable, videoController is null");
            return;
        }

        MLog.info(TAG, "onSetVideoEnable called with: enable = [" + enable + "]");
        // Enabling maps to the controller's onResume and disabling to its onStop, not to
        // setVideoEnable as in the other video callbacks.
        if (enable) {
            mVideoViewController.onResume();
        } else {
            mVideoViewController.onStop();
        }
    }

    private EventBinder mEventBinder;

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            mEventBinder = new WatchLiveComponent$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        // Unbinding is skipped when no bind has ever happened, since the binder is only created in
        // onEventBind.
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
