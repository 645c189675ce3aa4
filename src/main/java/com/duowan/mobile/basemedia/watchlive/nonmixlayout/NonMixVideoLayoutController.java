/*
 * Lays out two audience video views, one for mic 0 and one for mic 1, by keeping the latest
 * VideoSizeInfo for each slot and recomputing both layouts on four triggers: a size callback, a
 * drop in stream count, a parent layout change that looks like a rotation or a navigation-bar
 * toggle, and an explicit switchOrientation. refreshLayout clears slots whose stream uid is not
 * positive, then restamps each slot with orientation, parent size and stream count. It picks the
 * first intercepting parser per slot, applies its rect to the view and pushes its site to
 * MediaVideoViewSiteCompat. The constructor registers every listener, and release must be called
 * to remove them.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.duowan.mobile.basemedia.utils.ScreenSizeUtils;
import com.duowan.mobile.basemedia.watchlive.MediaVideoViewSiteCompat;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.sdkwrapper.flowmanagement.api.layout.videosize.AudienceVideoSizeChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.videolayout.videosize.VideoSizeChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamListSizeChangeEvent;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.exception.ExceptionUtil;
import com.yy.mobile.util.log.MLog;

import java.util.List;

import tv.athena.util.FP;

/**
 * @description 无混合控制器
 */
public class NonMixVideoLayoutController extends EmptyEventCompat implements VideoSizeChangeListener {
    private static final String TAG = "NonMixVideoLayoutController";
    /**
     * This holds the last accepted parent size, which stays 0 until it is first measured. While
     * either dimension is 0, updateVideoSizeInfo falls back to the activity content size.
     */
    private int mParentHeight = 0;
    private int mParentWidth = 0;
    private Context mContext;

    /**
     * These fields are filled by updateVideoSizeInfo according to micNo. refreshVideoSizeInfo sets
     * them to null when the matching stream uid is not positive.
     */
    private VideoSizeInfo mFirstMicVideoSizeInfo;
    private VideoSizeInfo mSecondMicVideoSizeInfo;

    /**
     * The value is expected to be 1 or 2, as requireValidOrientation checks, and 1 is treated as
     * vertical.
     */
    private int mCurrentOrientation;
    /**
     * The previous stream count is used only to detect a drop in onVideoStreamCountChange.
     */
    private int mVideoStreamCount;

    /**
     * The order of this list matters, because findParser uses the first parser whose intercept
     * accepts the info.
     */
    private List<AbsVideoLayoutParser> mLayoutParsers;
    private AudienceVideoView mFirstVideoView;
    private AudienceVideoView mSecondVideoView;

    private EventBinder mEventBinder;
    /**
     * The parent is kept so release removes the listener from the same ViewGroup it was added to,
     * even if the view has since moved.
     */
    private ViewGroup mLayoutParent;
    private View.OnLayoutChangeListener mParentLayoutListener;

    /**
     * firstVideoView must already have a parent, because the parent is cast and given the layout
     * listener right away.
     */
    public NonMixVideoLayoutController(int currentOrientation, AudienceVideoView firstVideoView, AudienceVideoView secondVideoView, List<AbsVideoLayoutParser> layoutParsers) {
        MLog.info(TAG, "NonMixVideoLayoutController constructor called with: currentOrientation = [" + currentOrientation + "]");

        mCurrentOrientation = currentOrientation;
        mVideoStreamCount = VideoStreamCompat.getInstance().getVideoStreamListSize();

        mFirstVideoView = firstVideoView;
        mSecondVideoView = secondVideoView;
        mContext = mFirstVideoView.getContext();
        mLayoutParsers = layoutParsers;

        ScreenSizeUtils.getVirtualBarHeight(mContext);

        // The call is posted so the parent size is read after layout; until it runs, the stored
        // size stays 0.
        mFirstVideoView.post(new Runnable() {
            @Override
            public void run() {
                updateParentParams();
            }
        });

        AudienceVideoSizeChangeEventHandler.getInstance().addListener(this);

        ViewGroup parent = (ViewGroup) mFirstVideoView.getParent();
        mLayoutParent = parent;
        mParentLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener reads the view's current parent, not the view it was registered on.
                ViewGroup realParent = (ViewGroup) mFirstVideoView.getParent();
                if (mFirstVideoView == null || realParent == null || mContext == null || mContext.getResources() == null) {
                    return;
                }
                int parentHeight = realParent.getHeight();
                int parentWidth = realParent.getWidth();
                // When the size is unchanged, there is nothing to re-layout.
                if (parentHeight == mParentHeight && parentWidth == mParentWidth) {
                    return;
                }
                int orientation = ScreenSizeUtils.getCurrentOrientation(mContext, parentHeight, parentWidth);
                // These values cross-compare the new height with the old width and the new width
                // with the old height. For example, going from 1080 wide by 2340 high to 2340 wide
                // by 1080 high gives delta1 = 0 and delta2 = 0, which reads as a rotation.
                int delta1 = Math.abs(parentHeight - mParentWidth);
                int delta2 = Math.abs(parentWidth - mParentHeight);
                // 底部导航栏高度
                int virtualBar = ScreenSizeUtils.getVirtualBarHeight(mContext);

                // The tolerance is the status bar plus the navigation bar plus 5dp, because a
                // rotated parent may not swap its dimensions exactly.
                int threshold = ScreenUtil.getStatusBarHeight() + virtualBar + DensityUtil.dp2px(5f);
                // Only these two cases store the new size and re-layout. Any other size change is
                // ignored and leaves mParentHeight and mParentWidth at their old values.
                if (isOrientationChanged(parentHeight, parentWidth, delta1, delta2, threshold) || isVirtualBarStays(parentHeight, parentWidth, virtualBar)) {
                    MLog.info(TAG,
                            "parentHeight = %d, parentWidth = %d, orientation = %d, delta1 = %d, delta2 = %d, threshold = %d",
                            parentHeight, parentWidth, orientation, delta1, delta2, threshold);
                    mParentHeight = parentHeight;
                    mParentWidth = parentWidth;
                    mCurrentOrientation = orientation;
                    refreshLayout();
                }
            }
        };
        parent.addOnLayoutChangeListener(mParentLayoutListener);

        onEventBind();
    }

    /**
     * The work is posted to the view's thread so the parent size is refreshed first. If
     * requireValidOrientation returns instead of throwing, the value is stored anyway.
     */
    public void switchOrientation(final int orientation) {
        MLog.info(TAG, "switchOrientation called with: orientation = [" + orientation + "]");
        mFirstVideoView.post(new Runnable() {
            @Override
            public void run() {
                updateParentParams();
                requireValidOrientation(orientation);

                mCurrentOrientation = orientation;
                // Both slots are restamped with the new orientation before the layout is
                // recomputed.
                updateVideoSizeInfo(mFirstMicVideoSizeInfo, mCurrentOrientation);
                updateVideoSizeInfo(mSecondMicVideoSizeInfo, mCurrentOrientation);
                refreshLayout();
            }
        });
    }

    /**
     * This returns true in landscape when the height is unchanged and the width moved by about the
     * navigation bar height, within 5dp either way. For example, with virtualBar 126px and 5dp
     * equal to 15px, a width change of 111 to 140px counts.
     */
    private boolean isVirtualBarStays(final int parentHeight, final int parentWidth, final int virtualBar) {
        // 在高度不变的情况下，虚拟按键区域的变化(可能是隐藏，也可能是出现)
        return parentWidth > parentHeight && parentHeight == mParentHeight && Math.abs(parentWidth - mParentWidth) >= virtualBar - DensityUtil.dp2px(5f) && Math.abs(parentWidth - mParentWidth) < virtualBar + DensityUtil.dp2px(5f);
    }

    /**
     * Both dimensions must change, and each new one must lie within threshold of the other old
     * one.
     */
    private boolean isOrientationChanged(int parentHeight, int parentWidth, int delta1, int delta2, int threshold) {
        return parentHeight != mParentHeight && parentWidth != mParentWidth && delta1 < threshold && delta2 < threshold;
    }

    /**
     * The info is filed into its mic slot, stamped with the current orientation and parent size,
     * and then both views are laid out again.
     */
    @Override
    public void onVideoSizeChanged(VideoSizeInfo info) {
        MLog.info(TAG, "onVideoSizeChanged called with: info = [" + info + "]");
        updateVideoSizeInfo(info, mCurrentOrientation);
        refreshLayout();
    }

    /**
     * The layout is refreshed only when the count drops. An increase or an equal count only
     * records the new value.
     */
    @BusEvent
    public void onVideoStreamCountChange(VideoStreamListSizeChangeEvent event) {
        int tempVideoStreamCount = mVideoStreamCount;
        mVideoStreamCount = event.videoStreamListSize;
        // 视频流减少的情况下，刷新布局
        final boolean isStreamRemove = mVideoStreamCount < tempVideoStreamCount;
        MLog.info(TAG, "onVideoStreamCountChange called with: event = [" + event + "], isStreamRemove: %b", isStreamRemove);
        if (isStreamRemove) {
            refreshLayout();
        }
    }

    /**
     * Stops size-change callbacks, the parent's layout listener and the stream-count bus
     * subscription.
     */
    public void release() {
        AudienceVideoSizeChangeEventHandler.getInstance().removeListener(this);
        // mLayoutParent was captured in the constructor, and this check guards removal when it is
        // null.
        if (mLayoutParent != null) {
            mLayoutParent.removeOnLayoutChangeListener(mParentLayoutListener);
        }
        onEventUnBind();
    }

    /**
     * The result is never null. For a null info or when no parser matches, both fields stay null,
     * which makes innerUpdateVideoLayoutParams and updateVideoViewSite skip that view.
     */
    @NonNull
    private LayoutInfo findParser(VideoSizeInfo info) {
        LayoutInfo layoutInfo = new LayoutInfo();
        if (info == null) {
            return layoutInfo;
        }
        AbsVideoLayoutParser layoutParser = null;
        for (AbsVideoLayoutParser parser : mLayoutParsers) {
            if (parser.intercept(info)) {
                layoutParser = parser;
                break;
            }
        }

        if (layoutParser != null) {
            MLog.info(TAG, "findParser success, parser: ======%s======, info = [" + info + "]", layoutParser.getLogTag());
            VideoRect videoRect = layoutParser.calculateVideoViewRect(mContext, info);
            List<MediaVideoViewSite> mediaVideoViewSites = layoutParser.calculateMediaVideoViewSiteCompat(mContext, info);

            layoutInfo.videoRect = videoRect;
            // Only the first site is used, and it is given the client type from info.
            if (FP.size(mediaVideoViewSites) > 0) {
                MediaVideoViewSite viewSite = mediaVideoViewSites.get(0);
                viewSite.clientTye = info.clientType;
                layoutInfo.viewSite = viewSite;
            } else {
                layoutInfo.viewSite = null;
            }
        } else {
            MLog.error(TAG, "=Bug=findParser, parser not found, video layout might not display right!!!!, sizeInfo: %s", info);
        }
        return layoutInfo;
    }

    /**
     * Only 1 and 2 are accepted; any other value is reported through ExceptionUtil.
     */
    private void requireValidOrientation(int orientation) {
        if (orientation != 1 &&
                orientation != 2) {
            ExceptionUtil.throwOrWriteLog(TAG, "invalid orientation: " + orientation);
        }
    }

    /**
     * The info is stored by micNo, with 0 going to the first slot and 1 to the second. Any other
     * micNo is logged and not stored, but the object is still updated below.
     */
    private void updateVideoSizeInfo(VideoSizeInfo videoSizeInfo, int orientation) {
        if (videoSizeInfo == null) {
            return;
        }
        if (videoSizeInfo.micNo == 0) {
            mFirstMicVideoSizeInfo = videoSizeInfo;
        } else if (videoSizeInfo.micNo == 1) {
            mSecondMicVideoSizeInfo = videoSizeInfo;
        } else {
            MLog.error(TAG, "updateVideoSizeInfo, illegal mic no, videoSizeInfo: %s", videoSizeInfo);
        }
        MLog.info(TAG, "updateVideoSizeInfo called before: %s, orientation: %d", videoSizeInfo, orientation);

        // As a side effect, this overwrites mCurrentOrientation with the orientation passed in.
        mCurrentOrientation = orientation;
        videoSizeInfo.videoCount = VideoStreamCompat.getInstance().getVideoStreamListSize();
        videoSizeInfo.isVerticalOrientation = orientation == 1;
        // If either stored dimension is still unmeasured, the activity content size is used
        // instead.
        if (mParentHeight == 0 || mParentWidth == 0) {
            videoSizeInfo.parentHeight = ScreenSizeUtils.getActivityContentHeight(mContext);
            videoSizeInfo.parentWidth = ScreenSizeUtils.getActivityContentWidth(mContext);
        } else {
            videoSizeInfo.parentHeight = mParentHeight;
            videoSizeInfo.parentWidth = mParentWidth;
        }
        MLog.info(TAG, "updateVideoSizeInfo called after: %s", videoSizeInfo);
    }

    /**
     * This rereads the stream count so both slots carry the same current value before parsers run.
     */
    private void syncVideoCount() {
        int videoCount = VideoStreamCompat.getInstance().getVideoStreamListSize();
        if (mFirstMicVideoSizeInfo != null) {
            mFirstMicVideoSizeInfo.videoCount = videoCount;
        }
        if (mSecondMicVideoSizeInfo != null) {
            mSecondMicVideoSizeInfo.videoCount = videoCount;
        }
    }

    /**
     * Slots are pruned and restamped before parsers are chosen, because intercept and the
     * calculations read those fields. Views are resized before their sites are pushed.
     */
    private void refreshLayout() {
        MLog.info(TAG, "refreshLayout called, first mic video size: %s, second mic video size: %s", mFirstMicVideoSizeInfo, mSecondMicVideoSizeInfo);
        refreshVideoSizeInfo();
        syncVideoCount();

        LayoutInfo firstLayoutInfo = findParser(mFirstMicVideoSizeInfo);
        LayoutInfo secondLayoutInfo = findParser(mSecondMicVideoSizeInfo);
        innerUpdateVideoLayoutParams(firstLayoutInfo.videoRect, mFirstVideoView);
        innerUpdateVideoLayoutParams(secondLayoutInfo.videoRect, mSecondVideoView);
        updateVideoViewSite(firstLayoutInfo, secondLayoutInfo);

    }

    /**
     * A uid that is not positive means that slot has no stream, so its info is dropped. Its view
     * then keeps its last params, because findParser returns no rect for it.
     */
    private void refreshVideoSizeInfo() {
        long firstUid = VideoStreamCompat.getInstance().getFirstVideoStreamUid();
        long secondUid = VideoStreamCompat.getInstance().getSecondVideoStreamUid();
        MLog.info(TAG, "refreshVideoSizeInfo called, firstMicUid: %d, secondMicUid: %d", firstUid, secondUid);
        if (firstUid <= 0) {
            mFirstMicVideoSizeInfo = null;
        }
        if (secondUid <= 0) {
            mSecondMicVideoSizeInfo = null;
        }

        updateVideoSizeInfo(mFirstMicVideoSizeInfo, mCurrentOrientation);
        updateVideoSizeInfo(mSecondMicVideoSizeInfo, mCurrentOrientation);
    }

    /**
     * A null site is skipped, so the previously set frame for that view remains.
     */
    private void updateVideoViewSite(LayoutInfo firstLayoutInfo, LayoutInfo secondLayoutInfo) {
        MLog.info(TAG, "updateVideoViewSite called with: firstLayout = [" + firstLayoutInfo + "], secondLayout = [" + secondLayoutInfo + "]");
        MediaVideoViewSite firstSite = firstLayoutInfo.viewSite;
        MediaVideoViewSite secondSite = secondLayoutInfo.viewSite;
        if (firstSite != null) {
            MediaVideoViewSiteCompat.getInstance().setFirstVideoViewFrame(firstSite);
        }
        if (secondSite != null) {
            MediaVideoViewSiteCompat.getInstance().setAuxiliaryVideoViewFrame(secondSite);
        }
    }

    /**
     * A null rect leaves the view untouched. Otherwise the rect is copied into margins and size,
     * and the view is made visible and given the rect's scale mode.
     */
    private void innerUpdateVideoLayoutParams(VideoRect videoViewLayoutParams, AudienceVideoView videoView) {
        if (videoViewLayoutParams == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        // Plain LayoutParams are wrapped in MarginLayoutParams so the left and top margins can be
        // set.
        ViewGroup.MarginLayoutParams params = (layoutParams instanceof ViewGroup.MarginLayoutParams)
                ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
        params.leftMargin = videoViewLayoutParams.left;
        params.topMargin = videoViewLayoutParams.top;
        params.width = videoViewLayoutParams.width;
        params.height = videoViewLayoutParams.height;
        videoView.setVisibility(View.VISIBLE);
        videoView.setLayoutParams(params);
        videoView.setScaleMode(videoViewLayoutParams.videoScaleMode);
        MLog.info(TAG, "innerUpdateLayoutParams called with: videoViewLayoutParams = [" + videoViewLayoutParams + "]");
    }

    /**
     * If the view has no parent, the stored size is left unchanged.
     */
    private void updateParentParams() {
        if (mFirstVideoView == null) {
            return;
        }
        ViewGroup parentVG = (ViewGroup) mFirstVideoView.getParent();
        if (parentVG != null) {
            mParentHeight = parentVG.getHeight();
            mParentWidth = parentVG.getWidth();
        }
    }

    /**
     * This holds one slot's findParser result, and either field may be null.
     */
    private static class LayoutInfo {
        VideoRect videoRect;
        MediaVideoViewSite viewSite;

        @Override
        public String toString() {
            return "LayoutInfo{" +
                    "videoRect=" + videoRect +
                    ", viewSite=" + viewSite +
                    '}';
        }
    }

    /**
     * The binder is created once and reused across calls, and bindEvent itself ignores a repeat
     * bind.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            mEventBinder = new NonMixVideoLayoutController$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    /**
     * This detaches the bus subscription if a binder was created; it is called from release.
     */
    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }
}
