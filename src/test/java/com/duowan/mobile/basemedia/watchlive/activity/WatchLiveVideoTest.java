/*
 * Opens a live room with a fixed template id and checks the WatchLiveComponent's views. It covers
 * which video views the mic state selects and how the views and site frames are laid out from
 * reported stream sizes. It also covers how the loading and mic-card overlays follow play and
 * no-video events, and how a background switch disables video after a delay. report feeds the
 * sizes, and layout and sites read the results back as strings. tearDown resets the process-wide
 * state that the tests set directly.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.forebackground.ForeBackStatusListener;
import com.duowan.mobile.basemedia.api.forebackground.IForeBackGroundHandler;
import com.duowan.mobile.basemedia.api.lianmai.LianMaiState;
import com.duowan.mobile.basemedia.api.lianmai.LianMaiStateChangeApi;
import com.duowan.mobile.basemedia.api.miccard.IMicCardCore;
import com.duowan.mobile.basemedia.watchlive.MediaVideoViewSiteCompat;
import com.duowan.mobile.basemedia.watchlive.WatchLiveComponent;
import com.duowan.mobile.basemedia.watchlive.loading.oldtemplate.OldTemplateVideoLoadingView;
import com.garvato.core.CoreFactory;
import com.garvato.core.channel.ChannelInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.RxBus;
import com.yy.mobile.host.ForeBackGroundHandler;
import com.yy.mobile.host.MicCardCore;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelProgress_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.sdkwrapper.flowmanagement.api.layout.videosize.AudienceVideoSizeChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.FirstFrameRenderNotifyEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.NoVideoStreamEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.VideoState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The room's video component: its controllers, layouts, overlays and background switch. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WatchLiveVideoTest {

    private final LiveRoomHost host = new LiveRoomHost();

    @After
    public void tearDown() {
        host.close();
        RxJavaPlugins.reset();
        // These singletons are set directly by the tests, so each one is returned to its default:
        // no streams, no lian-mai, video present, and an empty mic card core.
        VideoStreamCompat.getInstance().setVideoStreams(Collections.<Long>emptyList());
        LianMaiStateChangeApi.getInstance().setLianMaiState(LianMaiState.NO_LIAN_MAI);
        NoLiveManager.getInstance().setState(false, VideoState.HAS_VIDEO);
        ((MicCardCore) CoreFactory.getCore(IMicCardCore.class)).clear();
    }

    /**
     * Opens the room and finds the view by id inside the component's own view; the tests use it
     * for the video container and the state overlay container.
     */
    private ViewGroup open(int id) {
        host.open("16777217", "");
        return host.container().getComponent(WatchLiveComponent.class).getView().findViewById(id);
    }

    /**
     * Sets the stream list before sending the size, because the layout differs for one and two
     * streams, then idles so the relayout runs.
     */
    private static void report(int width, int height, int micNo, Long... streams) {
        VideoStreamCompat.getInstance().setVideoStreams(Arrays.asList(streams));
        VideoSizeInfo info = new VideoSizeInfo();
        info.width = width;
        info.height = height;
        info.micNo = micNo;
        // Every report is flagged as mixed, including the per-mic reports in the non-mix test.
        info.isMixture = true;
        AudienceVideoSizeChangeEventHandler.getInstance().onVideoSizeChanged(info);
        LiveRoomHost.idle();
    }

    /** The video view at index i of the container: "video left,top widthxheight scale". */
    private static String layout(ViewGroup videos, int i) {
        AudienceVideoView view = (AudienceVideoView) videos.getChildAt(i);
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getVideoId() + " " + p.leftMargin + "," + p.topMargin + " " + p.width + "x" + p.height
                + (view.getScaleMode() == VideoScaleMode.CLIP_TO_BOUNDS ? " clip" : " fit");
    }

    /**
     * The assertion on the one-stream layout matches only the prefix of this string, so it checks
     * only the first site there.
     */
    private static String sites() {
        return MediaVideoViewSiteCompat.getInstance().getFirstVideoViewFrame() + " | "
                + MediaVideoViewSiteCompat.getInstance().getAuxiliaryVideoViewFrame();
    }

    @Test
    public void micStatePicksTheController() {
        ViewGroup videos = open(R.id.fl_video_container);
        // With no mic opened the room has a single mixed view, and the manager reports mixture on.
        assertEquals(1, videos.getChildCount());
        assertEquals("MixVideoId", ((AudienceVideoView) videos.getChildAt(0)).getVideoId().toString());
        assertTrue(AudienceVideoManager.getInstance().isVideoMixture());

        // An opened mic followed by a join-progress event rebuilds the container into two per-mic
        // views and turns mixture off.
        host.channel.openMic();
        RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelProgress_EventArgs());
        assertEquals(2, videos.getChildCount());
        assertEquals("MicNoVideoId(0)", ((AudienceVideoView) videos.getChildAt(0)).getVideoId().toString());
        assertEquals("MicNoVideoId(1)", ((AudienceVideoView) videos.getChildAt(1)).getVideoId().toString());
        assertFalse(AudienceVideoManager.getInstance().isVideoMixture());
    }

    @Test
    public void nonMixVideoKeepsItsViewsOnJoinProgress() {
        // Set before open, so the room starts in non-mix mode.
        host.channel.updateUseNonMixVideo(true);
        ViewGroup videos = open(R.id.fl_video_container);
        View first = videos.getChildAt(0);

        RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelProgress_EventArgs());
        assertEquals(2, videos.getChildCount());
        // The join-progress event keeps the existing first view at index 0 instead of replacing
        // it.
        assertSame(first, videos.getChildAt(0));
    }

    @Test
    public void firstFrameOnTheMediaBusReachesTheComponent() {
        open(R.id.fl_video_container);
        ((RxBus) EventApi.getPluginBus("FlowRxBus")).post(new FirstFrameRenderNotifyEvent(System.currentTimeMillis()));
        // The component's reaction shows only in its log, so the test looks for an
        // onFirstFrameSeeNotify entry under its tag.
        assertTrue(ShadowLog.getLogsForTag("WatchLiveComponent").stream()
                .anyMatch(log -> log.msg.startsWith("onFirstFrameSeeNotify")));
    }

    @Test
    public void mixLayoutFollowsTheReportedSize() {
        ViewGroup videos = open(R.id.fl_video_container);

        report(640, 480, 0, 7L);
        // 640x480 is scaled to the 320 width, keeping 4:3, so 320x240, placed 80 from the top.
        assertEquals("MixVideoId 0,80 320x240 clip", layout(videos, 0));
        assertTrue(sites().startsWith("MediaVideoViewSite{0,80 320x240, style=1, clientType=0} | "));

        report(540, 960, 0, 7L);
        // A portrait 540x960 stream is not width-fitted (that would give about 320x569); it takes
        // 320x470 from 0,0.
        assertEquals("MixVideoId 0,0 320x470 clip", layout(videos, 0));

        // With two streams the mix view stays at 320x240, and the two sites split it in half: each
        // is 160 wide, with the second starting at x 160.
        report(640, 480, 0, 7L, 8L);
        assertEquals("MixVideoId 0,80 320x240 clip", layout(videos, 0));
        assertEquals("MediaVideoViewSite{0,80 160x240, style=1, clientType=0} | "
                + "MediaVideoViewSite{160,80 160x240, style=1, clientType=0}", sites());

        // In the second lian-mai state, a portrait report gives the mix view a 160x240 half at the
        // same 0,80 offset.
        LianMaiStateChangeApi.getInstance().setLianMaiState(LianMaiState.LIAN_MAI_SECOND);
        report(540, 960, 0, 7L);
        assertEquals("MixVideoId 0,80 160x240 clip", layout(videos, 0));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeMixLayoutFitsTheHeight() {
        ViewGroup videos = open(R.id.fl_video_container);

        report(1280, 720, 0, 7L);
        // 16:9 fitted to width 470 gives height 264 (470*9/16 = 264.4), placed 4 from the top.
        assertEquals("MixVideoId 0,4 470x264 clip", layout(videos, 0));

        report(640, 480, 0, 7L, 8L);
        // Two 4:3 streams are fitted to height 272, giving width 362 (272*4/3 = 362.7), and the
        // view is placed 54 from the left. The sites each take half, 181 wide, the second at
        // 54+181 = 235, with style 0 here against 1 in portrait.
        assertEquals("MixVideoId 54,0 362x272 clip", layout(videos, 0));
        assertEquals("MediaVideoViewSite{54,0 181x272, style=0, clientType=0} | "
                + "MediaVideoViewSite{235,0 181x272, style=0, clientType=0}", sites());
    }

    @Test
    public void nonMixLayoutPlacesTwoMics() {
        host.channel.openMic();
        ViewGroup videos = open(R.id.fl_video_container);

        // Both mics report 368x640. Each view gets 160x240, side by side at x 0 and x 160, 80 from
        // the top, and the site frames match the views.
        report(368, 640, 0, 7L, 8L);
        report(368, 640, 1, 7L, 8L);
        assertEquals("MicNoVideoId(0) 0,80 160x240 clip", layout(videos, 0));
        assertEquals("MicNoVideoId(1) 160,80 160x240 clip", layout(videos, 1));
        assertEquals("MediaVideoViewSite{0,80 160x240, style=1, clientType=0} | "
                + "MediaVideoViewSite{160,80 160x240, style=1, clientType=0}", sites());
    }

    @Test
    public void overlaysFollowThePlayState() {
        ViewGroup overlays = open(R.id.fl_video_state_container);
        // In the overlay container, child 0 is the loading view and child 1 is the mic card.
        View loading = overlays.getChildAt(0);
        SVGAImageView animation = loading.findViewById(R.id.sv_audience_video_loading);
        assertTrue(loading instanceof OldTemplateVideoLoadingView);
        assertTrue(animation.isAnimating());

        // A PLAYING status hides the loading view and stops its animation.
        VideoPlayStatusEventHandler.getInstance().onPlayStatusChanged(new VideoPlayInfo(), VideoPlayStatus.PLAYING);
        LiveRoomHost.idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(animation.isAnimating());

        // Mic queue mode, a no-video state and an empty stream list are all set before the event.
        // The loading view then shows first and hides after five seconds of looper time, after
        // which the mic card appears.
        host.channel.getCurrentChannelInfo().channelMode = ChannelInfo.ChannelMode.MicQueue_Mode;
        NoLiveManager.getInstance().setState(true, VideoState.NO_VIDEO);
        VideoStreamCompat.getInstance().setVideoStreams(Collections.<Long>emptyList());
        RxBus.getDefault().post(new NoVideoStreamEvent());
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Advances the main looper's clock by five seconds so delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, loading.getVisibility());
        View card = overlays.getChildAt(1);
        ImageView image = card.findViewById(R.id.iv_mic_card_old_template);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(R.drawable.basic_mediavideo_iv_mic_card, shadowOf(image.getDrawable()).getCreatedFromResId());
        // With no card URL set, the card shows its default drawable at wrap-content width.
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, image.getLayoutParams().width);

        ((MicCardCore) CoreFactory.getCore(IMicCardCore.class)).setMicCardUrl("/cards/7.png");
        // With a card URL set, the next no-video event gives the image a fixed 320x240 box placed
        // 80 from the top, instead of wrap-content.
        RxBus.getDefault().post(new NoVideoStreamEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        RelativeLayout.LayoutParams box = (RelativeLayout.LayoutParams) image.getLayoutParams();
        assertEquals("320x240+80", box.width + "x" + box.height + "+" + box.topMargin);
    }

    @Test
    public void backgroundSwitchesTheVideoOffAfterTheDelay() {
        ViewGroup videos = open(R.id.fl_video_container);
        AudienceVideoView video = (AudienceVideoView) videos.getChildAt(0);
        ForeBackGroundHandler app = (ForeBackGroundHandler) CoreFactory.getCore(IForeBackGroundHandler.class);
        // TestScheduler stands in for the computation scheduler, so the background delay moves
        // only when the test advances the clock. It has to be installed before the listeners are
        // notified.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        for (ForeBackStatusListener l : app.getListeners()) {
            l.notifyFore2Background();
        }
        // Video is still on at 9 seconds and off by 11, so the switch-off delay lies between the
        // two.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        LiveRoomHost.idle();
        assertTrue(video.isVideoEnable());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        LiveRoomHost.idle();
        assertFalse(video.isVideoEnable());

        // Pausing and resuming the activity turns video back on.
        host.room.pause().resume();
        LiveRoomHost.idle();
        assertTrue(video.isVideoEnable());
    }
}
