/*
 * Drives the overlay on a live video area: a loading indicator, a mic card image, or a description
 * (no video, audio mode, no network). It does this by turning playback status changes, stream
 * presence events, network changes and mic card queries into VideoUiStateUpdateInfo calls on
 * mUiStateCallback. The inherited mIsLoading flag records that loading is shown, and while it is
 * set, NO_VIDEO descriptions are held back. Two main-thread Rx timers are used: one hides loading
 * 5000 ms after a no-stream event, and one defers the mic card or description decision to
 * setNoVideoStreamInfo. Starting either timer disposes its previous run. Bus events arrive through
 * the binder attached in onEventBind.
 */
package com.duowan.mobile.basemedia.watchlive.state.oldtemplate;

import android.widget.ImageView;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.event.IMicCardClient_onQueryMicCard_EventArgs;
import com.duowan.mobile.basemedia.api.event.VideoUiStateChangeEvent;
import com.duowan.mobile.basemedia.api.lianmai.LianMaiStateChangeApi;
import com.duowan.mobile.basemedia.api.miccard.IMicCardCore;
import com.duowan.mobile.basemedia.api.videouistate.StateOp;
import com.duowan.mobile.basemedia.watchlive.miccard.MicCardInfo;
import com.duowan.mobile.basemedia.watchlive.state.AbstractVideoUiStateEventCenter;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiDescription;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiState;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiStateCallback;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiStateUpdateInfo;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onLeaveClear_EventArgs;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.HasVideoStreamEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.NoVideoStreamEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.VideoState;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.utils.IConnectivityCore;
import com.yyproto.utils.FP;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class OldTemplateVideoUiStateEventCenter extends AbstractVideoUiStateEventCenter {
    private static final String TAG = "OldTemplateVideoUiStateEventCenter";

    /**
     * Timeout that hides loading 5000 ms after onNoVideoStreamNotify. It is replaced on each
     * notify and disposed when a LOADING status arrives.
     */
    private Disposable mNoLiveLoadingDisposable;
    /**
     * Pending run of setNoVideoStreamInfo. It is disposed when loading or playing starts, so a
     * late card cannot cover active video.
     */
    private Disposable mNoLiveShowMicDisposable;

    /**
     * Created on the first onEventBind and reused by later binds.
     */
    private EventBinder mEventBinder;

    public OldTemplateVideoUiStateEventCenter(VideoUiStateCallback uiStateCallback) {
        super(uiStateCallback);
    }

    @Override
    public void init() {
        MLog.info(TAG, "init() called");

        // Order matters here. showLoadingOnInit may set mIsLoading, and showMicCardIfNoVideo skips
        // when mIsLoading is true, so loading takes priority over the card on entry.
        showLoadingOnInit();
        //当进入页面且画面无推流时，展示麦牌或公告
        showMicCardIfNoVideo();

        super.init();
    }

    @Override
    public void release() {
        MLog.info(TAG, "release() called");

        super.release();

        // Disposing both timers after super.release stops their pending callbacks from updating
        // the UI later.
        RxUtils.dispose(mNoLiveLoadingDisposable);
        RxUtils.dispose(mNoLiveShowMicDisposable);
    }

    @Override
    public void onVideoUiStateChange(VideoUiStateChangeEvent changeEvent) {
        MLog.info(TAG, "onVideoUiStateChange: op:%s", changeEvent.getStateOp());
        if (mUiStateCallback == null) {
            MLog.info(TAG, "onVideoUiStateChange: null mUiStateCallback");
            return;
        }

        StateOp op = changeEvent.getStateOp();
        // A null or empty op changes nothing.
        if (op == null || op.isEmpty()) {
            return;
        }
        for (VideoUiStateUpdateInfo updateInfo : op.getOp()) {

            // While loading, only NO_VIDEO descriptions are skipped, and every other update passes
            // through. For example, with mIsLoading true, an op holding a MIC_CARD update and a
            // NO_VIDEO description forwards only the first. A null entry fails this check and is
            // still forwarded.
            if (updateInfo != null && updateInfo.getVideoUiDescription() != null &&
                    updateInfo.getVideoUiDescription().getType() == VideoUiDescription.Type.NO_VIDEO &&
                    mIsLoading) {
                MLog.info(TAG, "onVideoUiStateChange: ignore change while loading, updateInfo:%s", updateInfo);
                continue;
            }

            mUiStateCallback.onUpdateVideoUiState(updateInfo);
        }
    }

    @Override
    protected void handleOnPlayStatusChange(VideoPlayInfo playInfo, VideoPlayStatus videoPlayStatus) {
        MLog.info(TAG, "handleOnPlayStatusChange: videoPlayStatus:%s, playInfo:%s", videoPlayStatus, playInfo);

        if (mUiStateCallback == null) {
            MLog.info(TAG, "handleOnPlayStatusChange: null mUiStateCallback");
            return;
        }

        // Cancels any running no-stream timeout first, so its 5000 ms tick cannot hide this new
        // loading.
        if (videoPlayStatus == VideoPlayStatus.LOADING) {
            if (mNoLiveLoadingDisposable != null && !mNoLiveLoadingDisposable.isDisposed()) {
                mNoLiveLoadingDisposable.dispose();
            }

            // No loading is shown when isMeAsLinkUser is true or when video is disabled. The
            // cancelled timeout above stays cancelled either way.
            if (isMeAsLinkUser()) {
                MLog.info(TAG, "on play loading, isMeAsLinkUser, do nothing");
            } else if (!AudienceVideoEnableManager.getInstance().isVideoEnable()) {
                MLog.info(TAG, "handleOnPlayStatusChange: video not enable, ignore loading");
            } else {
                // Card and description are cleared before LOADING is shown. mIsLoading is set
                // before the LOADING update, and the pending card timer is cancelled so it cannot
                // replace the indicator.
                mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_MIC_CARD));
                mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_DESCRIPTION));
                mIsLoading = true;
                mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.LOADING));
                RxUtils.dispose(mNoLiveShowMicDisposable);
            }
        } else if (videoPlayStatus == VideoPlayStatus.PLAYING) {
            // Playing clears the loading flag, shows NOTHING, and cancels any pending card so it
            // cannot appear over the video.
            mIsLoading = false;
            mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NOTHING));
            RxUtils.dispose(mNoLiveShowMicDisposable);
        } else if (videoPlayStatus == VideoPlayStatus.STOP) {
            // A stop for micPos 1 in a mixed layout leaves mIsLoading and the overlay unchanged.
            // Other stops hide loading. Statuses other than LOADING, PLAYING and STOP are ignored.
            if (playInfo.micPos == 1 && playInfo.isMixLayout) {
                MLog.info(TAG, "on play stop, is second mic, do nothing!");
                return;
            } else {
                mIsLoading = false;
                mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_LOADING));
            }
        }
    }

    @BusEvent(sync = true)
    public void onNoVideoStreamNotify(NoVideoStreamEvent event) {
        MLog.info(TAG, "onNoVideoStreamNotify called");
        if (mUiStateCallback == null) {
            MLog.info(TAG, "onNoVideoStreamNotify: null mUiStateCallback");
            return;
        }

        //非排麦模式不需要展示loading
        if (!isChannelMicMode()) {
            // Outside MicQueue_Mode, loading is hidden at once and neither timer is started.
            mIsLoading = false;
            mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_LOADING));

            MLog.info(TAG, "onNoVideoStreamNotify, is not mic queue mode, hide loading");
            return;
        }

        mIsLoading = true;
        mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.LOADING));

        // Replaces any earlier countdown, so only the latest 5000 ms timeout is live.
        RxUtils.dispose(mNoLiveLoadingDisposable);
        mNoLiveLoadingDisposable = Observable
                .timer(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MLog.info(TAG, "onNoVideoStreamNotify: accept");

                        // The isDisposed check keeps a tick from hiding loading once the handle
                        // has been disposed, for example by a LOADING status.
                        if (mUiStateCallback != null && mNoLiveLoadingDisposable != null && !mNoLiveLoadingDisposable.isDisposed()) {
                            mIsLoading = false;
                            mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_LOADING));
                            mNoLiveLoadingDisposable.dispose();
                        }
                    }
                }, RxUtils.errorConsumer(TAG));

        // Uses the same 5000 ms delay, so the card or description decision runs about when this
        // loading timeout fires.
        tryToShowMicCard(5000);
    }

    @BusEvent
    public void onVideoAudioModeSwitch(IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs event) {
        MLog.info(TAG, "onVideoAudioModeSwitch called with: event = [" + event + "]");
        if (mUiStateCallback == null) {
            MLog.info(TAG, "onVideoAudioModeSwitch: null mUiStateCallback");
            return;
        }
        // Only a switch to video off acts. The priority is a mic card URL, then NO_VIDEO if the
        // current state is no-live, then AUDIO_MODE. Turning video on does nothing here.
        if (!event.isVideoEnable) {
            if (hasMicCardUrl()) {
                showMicCard();
            } else if (NoLiveManager.getInstance().isCurrentNoLive()) {
                showDescription(VideoUiDescription.Type.NO_VIDEO);
            } else {
                showDescription(VideoUiDescription.Type.AUDIO_MODE);
            }
        }
    }

    @BusEvent
    public void onConnectivityChange(IConnectivityClient_onConnectivityChange_EventArgs busEventArgs) {
        IConnectivityCore.ConnectivityState previousState = busEventArgs.getPreviousState();
        IConnectivityCore.ConnectivityState currentState = busEventArgs.getCurrentState();
        MLog.info(TAG, "onConnectivityChange previousState = " + previousState + ", currentState = " + currentState);
        // Only crossings into or out of NetworkUnavailable act. A change between two other states
        // shows nothing.
        if (previousState != IConnectivityCore.ConnectivityState.NetworkUnavailable && currentState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            onNetworkNotAvailable();
        } else if (previousState == IConnectivityCore.ConnectivityState.NetworkUnavailable && currentState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            onNetworkAvailable();
        }
    }

    @BusEvent
    public void onLeaveChannelClear(IMediaVideoBasicClient_onLeaveClear_EventArgs eventArgs) {
        MLog.info(TAG, "onLeaveChannelClear called with: eventArgs = [" + eventArgs + "]");
        // Clears card and description but leaves mIsLoading and any running timers as they are.
        if (mUiStateCallback != null) {
            mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_MIC_CARD));
            mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_DESCRIPTION));
        }
    }

    @BusEvent
    public void hasVideoStreamNotify(HasVideoStreamEvent event) {
        // In audio mode a stream arriving still shows the card or description immediately. With
        // video enabled, the card and description are cleared instead.
        if (!AudienceVideoEnableManager.getInstance().isVideoEnable()) {
            MLog.info(TAG, "hasVideoStreamNotify called, current is audio mode, show mic card");
            tryToShowMicCard(0);
        } else {
            MLog.info(TAG, "hasVideoStreamNotify called with: event = [" + event + "]");
            if (mUiStateCallback != null) {
                mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_MIC_CARD));
                mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.NO_DESCRIPTION));
            }
        }
    }

    @BusEvent
    public void onQueryMicCard(IMicCardClient_onQueryMicCard_EventArgs busEventArgs) {
        MLog.info(TAG, "onQueryMicCard");
        // Outside In_Channel the query result is ignored. Inside, the same check as on init
        // decides.
        if (ChannelState.In_Channel
                .equals(ChannelApi.Factory.get().getChannelState())) {
            showMicCardIfNoVideo();
        }
    }

    /**
     * 延迟指定时间后展示麦牌或描述
     */
    private void tryToShowMicCard(long delayInMillis){
        // Returns before the dispose below, so a previously scheduled run still fires for a link
        // user.
        if (isMeAsLinkUser()) {
            MLog.info(TAG, "me as link user, ignore show mic card");
            return;
        }

        MLog.info(TAG, "tryToShowMicCard called with delay: %d", delayInMillis);
        RxUtils.dispose(mNoLiveShowMicDisposable);
        mNoLiveShowMicDisposable = Observable
                .timer(delayInMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MLog.info(TAG, "tryToShowMicCard delay accept");
                        // Clears its own handle before deciding what to show.
                        RxUtils.dispose(mNoLiveShowMicDisposable);
                        setNoVideoStreamInfo();
                    }
                }, RxUtils.errorConsumer("tryToShowMicCard"));
    }

    private void setNoVideoStreamInfo() {
        //排除自由公聊模式
        if (ChannelApi.Factory.get().getChannelState() == ChannelState.In_Channel){
            ChannelInfo channelInfo = ChannelApi.Factory.get().getCurrentChannelInfo();
            if (channelInfo.channelMode == ChannelInfo.ChannelMode.Free_Mode) {
                MLog.info(TAG, "setNoVideoStreamInfo: free mode");
                return;
            }
        }

        // With video enabled and at least one listed stream, nothing is shown. In audio mode the
        // stream count is not consulted, so the card still appears.
        if (AudienceVideoEnableManager.getInstance().isVideoEnable() && VideoStreamCompat.getInstance().getVideoStreamListSize() > 0) {
            MLog.error(TAG, "ignore show mic card, channel has video stream");
            return;
        }

        if (mUiStateCallback == null) {
            MLog.info(TAG, "setNoVideoStreamInfo: null mUiStateCallback");
        } else if (hasMicCardUrl()) {
            MLog.info(TAG, "setNoVideoStreamInfo, show mic card");
            showMicCard();
        } else if (NoLiveManager.getInstance().isCurrentNoLive()) {
            MLog.info(TAG, "setNoVideoStreamInfo, show no video image");
            showDescription(VideoUiDescription.Type.NO_VIDEO);
        } else {
            MLog.info(TAG, "setNoVideoStreamInfo, show AUDIO_MODE");
            showDescription(VideoUiDescription.Type.AUDIO_MODE);
        }
    }

    private void onNetworkNotAvailable() {
        MLog.info(TAG, "onNetworkNotAvailable called");
        if (mUiStateCallback != null) {
            showDescription(VideoUiDescription.Type.NO_NET);
        }
    }

    private void onNetworkAvailable() {
        MLog.info(TAG, "onNetworkAvailable called");
        if (mUiStateCallback != null) {
            showDescription(VideoUiDescription.Type.HAS_NET);
        }
    }

    private void showMicCard() {
        if (mUiStateCallback != null){
            VideoUiStateUpdateInfo updateInfo = new VideoUiStateUpdateInfo(VideoUiState.MIC_CARD);
            // The URL is read afresh here, and the card is scaled with FIT_CENTER.
            updateInfo.setMicCardInfo(new MicCardInfo(getMicCardUrl(), ImageView.ScaleType.FIT_CENTER));
            mUiStateCallback.onUpdateVideoUiState(updateInfo);
        }
    }

    private void showDescription(VideoUiDescription.Type type) {
        if (mUiStateCallback != null){
            VideoUiStateUpdateInfo updateInfo = new VideoUiStateUpdateInfo(VideoUiState.DESCRIPTION);
            updateInfo.setVideoUiDescription(new VideoUiDescription(type));
            mUiStateCallback.onUpdateVideoUiState(updateInfo);
        }
    }

    private boolean hasMicCardUrl() {
        return !FP.empty(getMicCardUrl());
    }

    private String getMicCardUrl() {
        // The core is looked up on each call rather than cached, so the URL reflects the latest
        // query.
        IMicCardCore voiceCardCore = CoreFactory.getCore(IMicCardCore.class);
        return voiceCardCore.getMicCardUrl();
    }

    private boolean shouldShowLoadingOnInit() {
        boolean isVideoEnable = AudienceVideoEnableManager.getInstance().isVideoEnable();
        boolean isMeAsLinkUser = isMeAsLinkUser();
        boolean isCureentNoLive = NoLiveManager.getInstance().getVideoState() == VideoState.NO_VIDEO;
        boolean noVideoPlaying = !VideoPlayStatusEventHandler.getInstance().hasVideoPlaying();
        // All four conditions must hold. For example, with video enabled, no link user and nothing
        // playing, but a video state of NO_VIDEO, this returns false, so init takes the card path
        // instead of loading.
        boolean showLoading = isVideoEnable && !isMeAsLinkUser && !isCureentNoLive && noVideoPlaying;
        MLog.info(TAG, "showLoadingOnInit: showLoading=%b, isVideoEnable=%b, isMeAsLinkUser=%b, " +
                        "isCureentNoLive=%b, noVideoPlaying: %b",
                showLoading, isVideoEnable, isMeAsLinkUser, isCureentNoLive, noVideoPlaying);
        return showLoading;
    }

    private void showLoadingOnInit() {
        if (mUiStateCallback == null
                || !shouldShowLoadingOnInit()) {
            return;
        }

        MLog.info(TAG, "showLoadingOnInit: show loading on Init");
        mIsLoading = true;
        mUiStateCallback.onUpdateVideoUiState(new VideoUiStateUpdateInfo(VideoUiState.LOADING));
    }

    private void showMicCardIfNoVideo() {
        boolean isCurrentNoLive = NoLiveManager.getInstance().getVideoState() == VideoState.NO_VIDEO;
        MLog.info(TAG, "showMicCardIfNoVideo mIsLoading:%b, isCurrentNoLive:%b", mIsLoading, isCurrentNoLive);

        // A card is scheduled with no delay when the state is no-live or video is disabled, but
        // never while loading is shown.
        if ((isCurrentNoLive || !AudienceVideoEnableManager.getInstance().isVideoEnable()) && !mIsLoading) {
            tryToShowMicCard(0);
        }
    }

    private boolean isChannelMicMode() {
        ChannelInfo channelInfo = ChannelApi.Factory.get().getCurrentChannelInfo();
        ChannelInfo.ChannelMode mode = null;
        if (channelInfo != null) {
            mode = channelInfo.channelMode;
        }
        MLog.info(TAG, "isChannelMicMode: mode:%s", mode);
        // A null channel info counts as not MicQueue_Mode, so onNoVideoStreamNotify hides loading
        // in that case.
        return channelInfo != null && ChannelInfo.ChannelMode.MicQueue_Mode.equals(mode);
    }

    private boolean isMeAsLinkUser() {
        return LianMaiStateChangeApi.getInstance().isLianMaiSecond();
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (null == mEventBinder) {
            mEventBinder = new OldTemplateVideoUiStateEventCenter$$EventBinder();
        }
        // Binding happens after super.onEventBind. The binder's own guard means a repeated call
        // while bound registers nothing new.
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        // Unbinding is skipped if onEventBind never created a binder.
        if (null != mEventBinder) {
            mEventBinder.unBindEvent();
        }
    }
}
