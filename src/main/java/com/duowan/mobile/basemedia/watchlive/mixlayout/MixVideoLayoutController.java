/*
 * Sizes and positions an audience video view inside its parent from the current stream count,
 * orientation and parent size. The constructor registers the controller with VideoLayoutApi and as
 * a video-size listener, posts a first read of the parent size, and adds a layout-change listener
 * to the view's parent. Size events, orientation switches and qualifying parent resizes all fill
 * one VideoSizeInfo with count, orientation and parent size. That info then goes to the first
 * parser in list order whose intercept accepts it, and the parser supplies the view rect and the
 * site frames. release undoes the three registrations.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.basemedia.api.template.TemplateSelector;
import com.duowan.mobile.basemedia.api.video.VideoLayoutApi;
import com.duowan.mobile.basemedia.utils.ScreenSizeUtils;
import com.duowan.mobile.basemedia.watchlive.MediaVideoViewSiteCompat;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.chatroom.ChatRoomLiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk.TeamPKLiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata.AudienceMetadataManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.sdkwrapper.flowmanagement.api.layout.videosize.AudienceVideoSizeChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.videolayout.videosize.VideoSizeChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoListHolder;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.exception.ExceptionUtil;
import com.yy.mobile.util.log.MLog;
import com.yyproto.utils.FP;

import java.util.List;

public class MixVideoLayoutController implements VideoSizeChangeListener {
    private static final String TAG = "MixVideoLayoutController";
    private Context mContext;
    /**
     * Holds a Configuration.ORIENTATION_* value and is reused by refreshLayout; switchOrientation
     * stores it even before any size info exists, so the first later refresh uses it.
     */
    private int mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;
    private List<AbsVideoLayoutParser> mLayoutParsers;
    /**
     * Parent size in pixels; 0 means not yet known, and updateVideoSizeInfoV2 then falls back to
     * the activity content size.
     */
    private int mParentHeight = 0;
    private int mParentWidth = 0;
    private AudienceVideoView mAudienceVideoView;
    /**
     * Last info received in onVideoSizeChanged; null until the first event, and until then
     * refreshLayout and switchOrientation change no layout.
     */
    private VideoSizeInfo mCurrentVideoSizeInfo;
    /**
     * The parent as it was at init, kept so release removes the listener from the same view it was
     * added to.
     */
    private ViewGroup mLayoutListenerParent;
    private View.OnLayoutChangeListener mParentLayoutListener;

    /**
     * init runs at once, so the view must already have a parent: getParent() is used to add the
     * layout listener with no null check.
     */
    public MixVideoLayoutController(AudienceVideoView audienceVideoView, List<AbsVideoLayoutParser> parsers) {
        mContext = audienceVideoView.getContext();
        mAudienceVideoView = audienceVideoView;
        mLayoutParsers = parsers;
        init();
    }

    private void init() {
        MLog.info(TAG, "init called");
        initOrientation();
        // Posting defers reading the parent width until the view has been through a layout pass;
        // before that, getWidth() returns 0.
        mAudienceVideoView.post(new Runnable() {
            @Override
            public void run() {
                MLog.info(TAG, "on AudienceVideoView posted, updateParentParams");
                updateParentParams();
            }
        });
        VideoLayoutApi.getInstance().setLayoutController(this);
        AudienceVideoSizeChangeEventHandler.getInstance().addListener(this);
        mLayoutListenerParent = (ViewGroup) mAudienceVideoView.getParent();
        mParentLayoutListener = new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The parent is read again on each callback rather than taken from
                // mLayoutListenerParent.
                ViewGroup videoViewParent = (ViewGroup) mAudienceVideoView.getParent();
                if (mAudienceVideoView == null || videoViewParent == null || mContext == null || mContext.getResources() == null) {
                    return;
                }
                int height = videoViewParent.getHeight();
                int width = videoViewParent.getWidth();
                // Only a size that differs from the last recorded one is considered.
                if (height != mParentHeight || width != mParentWidth) {
                    int orientation = ScreenSizeUtils.getCurrentOrientation(mContext, height, width);
                    // Each delta compares a new side with the opposite old side, so on a rotation
                    // both stay small. Example: old 1080 wide by 2200 high, new 2200 wide by 1080
                    // high gives delta1 = 0 and delta2 = 0. The threshold allows status bar plus
                    // virtual bar plus 5dp of slack.
                    int delta1 = Math.abs(height - mParentWidth);
                    int delta2 = Math.abs(width - mParentHeight);
                    int statusBarHeight = ScreenUtil.getStatusBarHeight();
                    int virtualBarHeight = ScreenSizeUtils.getVirtualBarHeight(mContext);
                    int threshold = statusBarHeight + virtualBarHeight + DensityUtil.dp2px(5);
                    // Any other size change is neither applied nor recorded, so the next callback
                    // still compares against the old size.
                    if (isOrientationChanged(height, width, delta1, delta2, threshold)
                            || isVirtualBarStays(height, width, virtualBarHeight)) {
                        MLog.info(TAG, "onLayoutChange, refreshLayout, parentHeight = %d, parentWidth = %d, orientation = %d, delta1 = %d, delta2 = %d, threshold = %d",
                                height, width, orientation, delta1, delta2, threshold);
                        // Recorded before refreshLayout because updateVideoSizeInfoV2 copies these
                        // fields into the size info.
                        mParentHeight = height;
                        mParentWidth = width;
                        mCurrentOrientation = orientation;
                        refreshLayout();
                    }
                }
            }
        };
        mLayoutListenerParent.addOnLayoutChangeListener(mParentLayoutListener);
    }

    /**
     * True in landscape when the height is unchanged and the width moved by roughly one virtual
     * bar height. Example: a 126px bar and 5dp = 15px accept a width change from 111 up to but not
     * including 141.
     */
    private boolean isVirtualBarStays(int height, int width, int virtualBarHeight) {
        return width > height && height == mParentHeight
                && Math.abs(width - mParentWidth) >= (virtualBarHeight - DensityUtil.dp2px(5))
                && Math.abs(width - mParentWidth) < (virtualBarHeight + DensityUtil.dp2px(5));
    }

    /**
     * Both sides must have changed, and each must lie within the threshold of the other old side.
     */
    private boolean isOrientationChanged(int height, int width, int delta1, int delta2, int threshold) {
        return height != mParentHeight && width != mParentWidth && delta1 < threshold && delta2 < threshold;
    }

    /**
     * Falls back to portrait when resources are null; the virtual bar height is read here only for
     * the log.
     */
    private void initOrientation() {
        int orientation;
        if (mContext.getResources() == null) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            orientation = mContext.getResources().getConfiguration().orientation;
        }
        int virtualBarHeight = ScreenSizeUtils.getVirtualBarHeight(mContext);
        MLog.info(TAG, "initOrientation called: %d, initVirtualBarHeight = %d", orientation, virtualBarHeight);
        mCurrentOrientation = orientation;
    }

    /**
     * Clears the controller and the listeners only; runnables already posted to the view may still
     * run afterwards.
     */
    public void release() {
        MLog.info(TAG, "release called");
        VideoLayoutApi.getInstance().setLayoutController(null);
        AudienceVideoSizeChangeEventHandler.getInstance().removeListener(this);
        if (mLayoutListenerParent != null) {
            mLayoutListenerParent.removeOnLayoutChangeListener(mParentLayoutListener);
            mLayoutListenerParent = null;
        }
    }


    /**
     * With no size info yet, only the orientation is stored. A value that is neither landscape nor
     * portrait is reported through ExceptionUtil and dropped. Otherwise the work is posted so the
     * parent size is re-read first.
     */
    public void switchOrientation(final int orientation) {
        if (mCurrentVideoSizeInfo == null) {
            MLog.error(TAG, "switchOrientation, video size info is null, orientation: %d", orientation);
            mCurrentOrientation = orientation;
            return;
        }
        if (orientation != Configuration.ORIENTATION_LANDSCAPE && orientation != Configuration.ORIENTATION_PORTRAIT) {
            ExceptionUtil.throwOrWriteLog(TAG, "invalid orientation: " +    orientation);
            return;
        }
        MLog.info(TAG, "switchOrientation called with: orientation = [" + orientation + "]");
        mAudienceVideoView.post(new Runnable() {
            @Override
            public void run() {
                updateParentParams();
                // This call also writes the orientation into mCurrentOrientation.
                updateVideoSizeInfo(orientation, VideoStreamCompat.getInstance().getVideoStreamListSize());
                findParserAndUpdateLayout(mCurrentVideoSizeInfo);
            }
        });
    }

    /**
     * Re-applies the layout synchronously with the stored orientation and a fresh stream count.
     */
    public void refreshLayout() {
        if (mCurrentVideoSizeInfo == null) {
            MLog.error(TAG, "refreshLayout, video size info is null");
            return;
        }
        MLog.info(TAG, "refreshLayout called");
        updateVideoSizeInfo(mCurrentOrientation, VideoStreamCompat.getInstance().getVideoStreamListSize());
        findParserAndUpdateLayout(mCurrentVideoSizeInfo);
    }

    @Override
    public void onVideoSizeChanged(VideoSizeInfo sizeInfo) {
        int videoCount = VideoStreamCompat.getInstance().getVideoStreamListSize();
        // While an activity start is pending, events go through only for two streams, team PK or
        // chat room; all others are dropped.
        if (TemplateSelector.getInstance().isStartActivityPending()) {
            if (videoCount == 2 || TeamPKLiveInfoManager.INSTANCE.isTeamPK() || ChatRoomLiveInfoManager.INSTANCE.isChatRoom()) {
                MLog.info(TAG, "onVideoSizeChanged, start activity is pending, still proceed findParser");
            } else {
                MLog.warn(TAG, "onVideoSizeChanged, start activity is pending, findParser ignore video size change: %s", sizeInfo);
                return;
            }
        }

        // A stream count flagged invalid is skipped unless the metadata compat flag equals 1.
        if (!shouldCompat() && isVideoCountInvalid(videoCount)) {
            MLog.error(TAG, "onVideoSizeChanged, invalid stream size: %d, ignore onVideoSizeChange, size info: %s", videoCount, sizeInfo);
            return;
        }
        // With shouldUpdateUI false, the parser still runs, so site frames update while the view's
        // layout params stay as they are. The info is then stored with the flag set to true, so
        // later refreshes move the view.
        if (!sizeInfo.shouldUpdateUI) {
            MLog.info(TAG, "onVideoSizeChanged without update ui, info: %s", sizeInfo);
            updateVideoSizeInfoV2(sizeInfo, mCurrentOrientation, videoCount);
            findParserAndUpdateLayout(sizeInfo);
            mCurrentVideoSizeInfo = sizeInfo;
            mCurrentVideoSizeInfo.shouldUpdateUI = true;
        } else {
            // Stored first because updateVideoSizeInfo fills mCurrentVideoSizeInfo, which is this
            // same object.
            mCurrentVideoSizeInfo = sizeInfo;
            updateVideoSizeInfo(mCurrentOrientation, videoCount);
            MLog.info(TAG, "onVideoSizeChanged called with: info = [" + sizeInfo + "]");
            findParserAndUpdateLayout(sizeInfo);
        }
    }

    private boolean shouldCompat() {
        return 1 == AudienceMetadataManager.getInstance().getVideoLayoutCompat();
    }

    /**
     * Invalid only when there are three or more streams and the "lianmaiType" biz value parses to
     * 89.
     */
    private boolean isVideoCountInvalid(int videoCount) {
        String lianmaiType = LiveInfoListHolder.getInstance().getBizInfoMap(0, "lianmaiType");
        boolean invalid = videoCount >= 3 && StringUtils.safeParseInt(lianmaiType) == 89;
        MLog.info(TAG, "isVideoCountInvalid invalid:%b, videoStreamCount:%d, lianmaiType:%s", invalid, videoCount, lianmaiType);
        return invalid;
    }

    /**
     * List order sets priority, and only the first intercepting parser is applied. When none
     * intercepts, nothing changes and an error is logged.
     */
    private void findParserAndUpdateLayout(VideoSizeInfo sizeInfo) {
        MLog.info(TAG, "findParserAndUpdateLayout called with: sizeInfo = [" + sizeInfo + "]");
        boolean findParserFailed = true;
        for (AbsVideoLayoutParser parser : mLayoutParsers) {
            if (parser.intercept(sizeInfo)) {
                VideoRect videoRect = parser.calculateVideoViewRect(mContext, sizeInfo);
                if (sizeInfo.shouldUpdateUI) {
                    MLog.info(TAG, "findParserAndUpdateLayout, parser: =========%s=========", parser.getLogTag());
                    innerUpdateVideoLayoutParams(videoRect, mAudienceVideoView);
                } else {
                    MLog.info(TAG, "findParserAndUpdateLayout, ignore update ui, parser: =========%s=========", parser.getLogTag());
                }

                // Sites are computed and applied whether or not the view itself was repositioned.
                List<MediaVideoViewSite> mediaVideoViewSites = parser.calculateMediaVideoViewSiteCompat(mContext, sizeInfo);
                updateVideoViewSite(mediaVideoViewSites, sizeInfo);
                findParserFailed = false;

                break;
            }
        }
        if (findParserFailed) {
            MLog.error(TAG, "findParserAndUpdateLayout, parser not found, video layout might not display right!!!!");
        }
    }

    /**
     * Stamps clientType on every site. The first site becomes the first frame and the second the
     * auxiliary frame; any further sites are not passed on.
     */
    private void updateVideoViewSite(List<MediaVideoViewSite> mediaVideoViewSites, VideoSizeInfo sizeInfo) {
        MLog.info(TAG, "updateVideoViewSite called with: sites = [" + mediaVideoViewSites + "], sizeInfo = [" + sizeInfo + "]");
        for (MediaVideoViewSite site : mediaVideoViewSites) {
            site.clientTye = sizeInfo.clientType;
        }
        if (FP.size(mediaVideoViewSites) > 0) {
            MediaVideoViewSiteCompat.getInstance().setFirstVideoViewFrame(mediaVideoViewSites.get(0));
        }
        if (FP.size(mediaVideoViewSites) > 1) {
            MediaVideoViewSiteCompat.getInstance().setAuxiliaryVideoViewFrame(mediaVideoViewSites.get(1));
        }
    }

    /**
     * Requires mCurrentVideoSizeInfo to be non-null, which every caller checks or ensures
     * beforehand.
     */
    private void updateVideoSizeInfo(int orientation, int videoStreamCount) {
        MLog.info(TAG, "updateVideoSizeInfo called before: %s, orientation: %d, mParentHeight = %d, mParentWidth = %d", mCurrentVideoSizeInfo, orientation, mParentHeight, mParentWidth);
        mCurrentOrientation = orientation;
        updateVideoSizeInfoV2(mCurrentVideoSizeInfo, orientation, videoStreamCount);
        MLog.info(TAG, "updateVideoSizeInfo called after: %s, mParentHeight = %d, mParentWidth = %d", mCurrentVideoSizeInfo, mParentHeight, mParentWidth);
    }

    /**
     * Mutates the given info in place. If either stored parent side is 0, both sides come from the
     * activity content size instead.
     */
    private void updateVideoSizeInfoV2(VideoSizeInfo sizeInfo, int orientation, int videoStreamCount) {
        sizeInfo.videoCount = videoStreamCount;
        sizeInfo.isVerticalOrientation = orientation == Configuration.ORIENTATION_PORTRAIT;
        if (mParentWidth == 0 || mParentHeight == 0) {
            sizeInfo.parentHeight = ScreenSizeUtils.getActivityContentHeight(mContext);
            sizeInfo.parentWidth = ScreenSizeUtils.getActivityContentWidth(mContext);
        } else {
            sizeInfo.parentHeight = mParentHeight;
            sizeInfo.parentWidth = mParentWidth;
        }
    }

    /**
     * Layout params that are not margin params are wrapped in new MarginLayoutParams built from
     * them, so the margins can be set. The view is also made visible and given the rect's scale
     * mode.
     */
    private void innerUpdateVideoLayoutParams(VideoRect videoRect, AudienceVideoView videoView) {
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        ViewGroup.MarginLayoutParams videoViewLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            videoViewLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            videoViewLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        videoViewLayoutParams.leftMargin = videoRect.left;
        videoViewLayoutParams.topMargin = videoRect.top;
        videoViewLayoutParams.width = videoRect.width;
        videoViewLayoutParams.height = videoRect.height;
        videoView.setVisibility(View.VISIBLE);
        videoView.setLayoutParams(videoViewLayoutParams);
        videoView.setScaleMode(videoRect.videoScaleMode);
        MLog.info(TAG, "innerUpdateLayoutParams called with: videoRect: %s, videoViewLayoutParams = [" + layoutParamsToString(videoViewLayoutParams) + "]", videoRect);
    }

    private String layoutParamsToString(ViewGroup.MarginLayoutParams layoutParams) {
        return "leftMargin=" + layoutParams.leftMargin + ", topMargin=" + layoutParams.topMargin + ", width=" + layoutParams.width + ", height=" + layoutParams.height + "";
    }

    /**
     * Height comes from the activity content height, not the parent's, while width comes from the
     * parent. Without a parent, the previous values are kept.
     */
    private void updateParentParams() {
        if (mAudienceVideoView == null) {
            return;
        }
        ViewGroup videoViewParent = (ViewGroup) mAudienceVideoView.getParent();
        if (videoViewParent != null) {
            mParentHeight = ScreenSizeUtils.getActivityContentHeight(mContext);
            mParentWidth = videoViewParent.getWidth();
        }

        MLog.info(TAG, "updateParentParams:, mParentHeight = %d, mParentWidth = %d", mParentHeight, mParentWidth);
    }
}
