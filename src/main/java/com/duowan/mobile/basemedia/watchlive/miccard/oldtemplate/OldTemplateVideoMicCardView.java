/*
 * Draws the image card and "play video" overlay for an audience video area in the old template.
 * Callers either push a card URL through showMicCard or push playback states through
 * showDescription. showDescription shows built-in drawables for no-video and audio-only states and
 * toggles a no-network badge. When the direct-to-live core asks for mobile-data tips, a dimmed
 * overlay with a play icon is drawn over the card. Tapping it turns video on and posts a
 * stop-switch event. Orientation, the last card and the last reported channel are kept as fields
 * so that rotation can redo the layout and statistics are not sent twice.
 */
package com.duowan.mobile.basemedia.watchlive.miccard.oldtemplate;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.miccard.IMicCardViewCore;
import com.duowan.mobile.basemedia.watchlive.miccard.IVideoMicCardView;
import com.duowan.mobile.basemedia.watchlive.miccard.MicCardInfo;
import com.duowan.mobile.basemedia.watchlive.state.VideoUiDescription;
import com.duowan.mobile.basemedia.watchlive.videodescription.IVideoDescriptionView;
import com.yy.mobile.RxBus;
import com.yy.mobile.baseapi.chatroom.ChatRoomApi;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveCore;
import com.yy.mobile.plugin.homeapi.core.direct2live.IDirect2LiveStatisticCore;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.FlowChannelInfo;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.media.IMediaCoreForAudience;
import com.garvato.core.utils.IConnectivityCore;

public class OldTemplateVideoMicCardView extends RelativeLayout implements IVideoMicCardView, IVideoDescriptionView {

    private static final String TAG = "OldTemplateVideoMicCardView";

    /**
     * Defaults to portrait; initOrientation overwrites it from the context configuration when one
     * is available.
     */
    private boolean mIsOrientationVertical = true;
    private Context mContext;

    private View mTvNetwork;
    private RecycleImageView mIvMicCard;
    private ImageView mIvPlayVideo;
    private FrameLayout mLayoutPlayVideoMask;

    /**
     * The last non-null card passed to showMicCard, kept so switchOrientation can rebuild its
     * layout; hideMicCard clears it.
     */
    private MicCardInfo mMicCardInfo;
    /**
     * Channel for which the overlay-showing statistic was last sent. It also supplies the top sid
     * for the click statistic.
     */
    private FlowChannelInfo mCurChannelInfo;

    public OldTemplateVideoMicCardView(Context context) {
        this(context, null);
    }

    public OldTemplateVideoMicCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldTemplateVideoMicCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MLog.info(TAG, "OldTemplateVideoMicCardView");
        mContext = context;
        // Reads the current orientation before any layout params are built, so the first card
        // sizing matches the device.
        initOrientation(context);
        inflate(context, R.layout.layout_audience_video_mic_card_old_template, this);
        mIvMicCard = findViewById(R.id.iv_mic_card_old_template);
        mTvNetwork = findViewById(R.id.iv_mic_network_old_template);
        mIvPlayVideo = findViewById(R.id.iv_mic_card_play_video);
        mLayoutPlayVideoMask = findViewById(R.id.layout_play_video);
    }

    @Override
    public void showMicCard(MicCardInfo micCardInfo) {
        MLog.info(TAG, "showMicCard, micCardInfo:%s", micCardInfo);
        // Resets the overlay and dimming first; showPlayVideoIcon turns them back on only if tips
        // still apply, so an old overlay cannot linger.
        mLayoutPlayVideoMask.setVisibility(GONE);
        mIvMicCard.setAlpha(1.0f);
        if (micCardInfo != null) {
            mMicCardInfo = micCardInfo;
            mIvMicCard.setVisibility(VISIBLE);
            mIvMicCard.setLayoutParams(getHasMicCardUrlLayoutParams());
            ImageLoader.loadImage(mIvMicCard, micCardInfo.getUrl());
            showPlayVideoIcon(true);
        } else {
            showPlayVideoIcon(false);
        }
    }

    private void showPlayVideoIcon(boolean isMicCardShowing) {
        MLog.info(TAG, "showPlayVideoIcon ");
        // When no tips are needed nothing here runs, so the overlay stays as the caller left it
        // (hidden by showMicCard and showDescription).
        if (CoreFactory.getCore(IDirect2LiveCore.class).shouldShow4GTips()) {
            mLayoutPlayVideoMask.setVisibility(VISIBLE);
            mIvMicCard.setAlpha(0.5f);
            adjustIconMargin(mIsOrientationVertical, isMicCardShowing);
            // The listener is replaced on each call and reads mCurChannelInfo at click time, not
            // when it was set.
            mIvPlayVideo.setOnClickListener( v -> {
                MLog.info(TAG, "showPlayVideoIcon click icon");
                if (mCurChannelInfo != null) {
                    CoreFactory.getCore(IDirect2LiveStatisticCore.class).sendPlayIconClickEvent(
                            CoreFactory.getCore(IMediaCoreForAudience.class).getVideoStreamUid() + "",
                            mCurChannelInfo.getTopSid() + "");
                }
                mLayoutPlayVideoMask.setVisibility(GONE);
                // Video still starts off Wi-Fi; the toast only warns the user.
                if (IConnectivityCore.getInstance().getConnectivityState()
                        != IConnectivityCore.ConnectivityState.ConnectedViaWifi) {
                    Toast.makeText(mContext, "正在非wifi环境下使用YY", 0).show();
                }
                // Enables audience video before broadcasting the event, so listeners reacting to
                // it see video already enabled.
                AudienceVideoEnableManager.getInstance().setVideoEnable(true);
                RxBus.getDefault().post(new IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs(true));
            });
            FlowChannelInfo channelInfo = LiveKitChannelManager.getInstance().getChannelInfo();
            // Sends the showing statistic only when the channel differs from the last reported one
            // (by equals), so repeated calls in one channel report once.
            if (channelInfo != null && !channelInfo.equals(mCurChannelInfo)) {
                mCurChannelInfo = channelInfo;
                CoreFactory.getCore(IDirect2LiveStatisticCore.class).sendPlayIconShowingEvent(
                        CoreFactory.getCore(IMediaCoreForAudience.class).getVideoStreamUid() + "",
                        channelInfo.getTopSid() + "");
            }
        }
    }

    private void adjustIconMargin(boolean isOrientationVertical, boolean isMicCardShowing) {
        // Checks the play icon's own visibility, not the mask's; if the icon is not visible, both
        // layouts are left unchanged.
        if (mIvPlayVideo.getVisibility() != VISIBLE) {
            return;
        }
        // With a card, the mask takes the same size and margins as the card so the dim area
        // matches it, and the icon sits in its center.
        if (isMicCardShowing) { //有channel背景图
            mLayoutPlayVideoMask.setLayoutParams(getHasMicCardUrlLayoutParams());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvPlayVideo.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.topMargin = 0;
            mIvPlayVideo.setLayoutParams(params);
        } else { //没有channel背景图
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayoutPlayVideoMask.getLayoutParams();
            params.topMargin = 0;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutPlayVideoMask.setLayoutParams(params);
            FrameLayout.LayoutParams mIvPlayVideoLayoutParams = (FrameLayout.LayoutParams) mIvPlayVideo.getLayoutParams();
            if (isOrientationVertical) {
                mIvPlayVideoLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                mIvPlayVideoLayoutParams.topMargin = (int) ResolutionUtils.convertDpToPixel(178, mContext);
            } else {
                mIvPlayVideoLayoutParams.gravity = Gravity.CENTER;
                mIvPlayVideoLayoutParams.topMargin = 0;
            }
            mIvPlayVideo.setLayoutParams(mIvPlayVideoLayoutParams);
        }
    }

    @Override
    public void hideMicCard() {
        MLog.info(TAG, "hideMicCard");
        // Clearing the card means a later rotation only adjusts the icon margin instead of
        // reloading an image.
        mMicCardInfo = null;
        mIvMicCard.setVisibility(GONE);
        mLayoutPlayVideoMask.setVisibility(GONE);
    }

    @Override
    public void switchOrientation(int orientation) {
        MLog.info(TAG, "switchOrientation orientation:%d", orientation);
        // Any orientation other than portrait, including undefined, is treated as landscape.
        mIsOrientationVertical = orientation == Configuration.ORIENTATION_PORTRAIT;
        // Re-running showMicCard recomputes the screen-based size and top margin, and reloads the
        // image for the new orientation.
        if (mMicCardInfo != null) {
            showMicCard(mMicCardInfo);
        } else {
            adjustIconMargin(mIsOrientationVertical, false);
        }
    }

    @Override
    public void showDescription(VideoUiDescription description) {
        MLog.info(TAG, "showDescription: description:%s", description);
        if (description == null || description.getType() == null) {
            return;
        }
        mLayoutPlayVideoMask.setVisibility(GONE);
        mIvMicCard.setAlpha(1.0f);
        switch (description.getType()) {
            case NO_NET:
                // A registered core may take over the no-network case; with no core or no
                // interception, the badge is shown here.
                IMicCardViewCore core = ICoreManagerBase.getCore(IMicCardViewCore.class);
                MLog.info(TAG, "core = " + core);
                if (core != null && core.isInterceptedOnNoNetwork()) {
                    return;
                }
                mTvNetwork.setVisibility(VISIBLE);
                showSelf();
                break;
            case HAS_NET:
                mTvNetwork.setVisibility(INVISIBLE);
                // Hides the whole view only if no card image is visible, so a card shown for
                // another state stays on screen.
                if (mIvMicCard.getVisibility() != VISIBLE) {
                    hideSelf();
                }
                break;
            case NO_VIDEO:
                // Chat-room channels skip the no-video card entirely, leaving the view as it was.
                long sid = ChannelApi.Factory.get().getCurrentChannelInfo().topSid;
                long ssid = ChannelApi.Factory.get().getCurrentChannelInfo().subSid;
                if (ChatRoomApi.getInstance().isChatRoom(sid, ssid)) {
                    MLog.info(TAG, "showDescription, chat room template ignore no video");
                    return;
                }
                showSelf();
                // Replaces whatever image is showing with the built-in no-video drawable at its
                // natural size, centered; mMicCardInfo is left unchanged.
                mIvMicCard.setImageResource(R.drawable.basic_mediavideo_iv_mic_card);
                mIvMicCard.setLayoutParams(getNoMicCardUrlLayoutParams());
                mIvMicCard.setVisibility(VISIBLE);
                break;
            case AUDIO_MODE:
                showSelf();
                mIvMicCard.setImageResource(R.drawable.basic_mediavideo_novideo_iv_mic_card);
                mIvMicCard.setLayoutParams(getNoMicCardUrlLayoutParams());
                mIvMicCard.setVisibility(VISIBLE);
                // Audio mode may also show the play overlay, laid out in its no-card form.
                showPlayVideoIcon(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideDescription() {
        MLog.info(TAG, "hideDescription");
    }

    private RelativeLayout.LayoutParams getHasMicCardUrlLayoutParams() {
        MLog.info(TAG, "getHasMicCardUrlLayoutParams: mIsOrientationVertical:%b", mIsOrientationVertical);
        int width;
        int height;
        // Portrait uses full screen width at a 4:3 ratio, e.g. a width of 1080 gives a height of
        // (int)(1080 × 0.75) = 810.
        if (mIsOrientationVertical) {
            width = ResolutionUtils.getScreenWidth(mContext);
            height = (int) (width * 0.75f);
        } else {
            // Landscape subtracts 160dp from the screen width and uses the full screen height.
            width = (int) (ResolutionUtils.getScreenWidth(mContext) - ResolutionUtils.convertDpToPixel(160, mContext));
            height = ResolutionUtils.getScreenHeight(mContext);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Only portrait gets the 80dp top offset; landscape starts at the top edge.
        params.topMargin = mIsOrientationVertical ? (int) ResolutionUtils.convertDpToPixel(80, mContext) : 0;
        // -1 is RelativeLayout.TRUE, which turns the horizontal-centering rule on.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        return params;
    }

    private void initOrientation(Context context) {
        // If any part of the chain is null, the field keeps its default of portrait.
        if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
            mIsOrientationVertical = context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
            MLog.info(TAG, "initOrientation: mIsOrientationVertical:%b", mIsOrientationVertical);
        }
    }

    private RelativeLayout.LayoutParams getNoMicCardUrlLayoutParams() {
        // Wrap-content and centered in parent, so built-in drawables show at their own size
        // instead of screen-based sizing.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        return params;
    }

    private void showSelf() {
        setVisibility(VISIBLE);
    }

    private void hideSelf() {
        setVisibility(GONE);
    }
}
