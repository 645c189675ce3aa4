/*
 * Process-wide holder for the video positions of the first mic, the second (auxiliary) mic and the
 * anchor preview. The first read of an unset position creates a default MediaVideoViewSite, and
 * later reads return that same object until a setter replaces it. Setting the first- or second-mic
 * position posts one MediaVideoViewSiteChangeEvent on the default RxBus, carrying both current mic
 * positions. The anchor preview position is stored without any event.
 */
package com.duowan.mobile.basemedia.watchlive;

import com.yy.mobile.RxBus;
import com.yy.mobile.event.video.MediaVideoViewSiteChangeEvent;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.log.MLog;

/**
 * 记录一麦、二麦及主播预览的视频位置，位置变化时通过RxBus通知。
 */
public class MediaVideoViewSiteCompat {

    private static final String TAG = "MediaVideoViewSiteCompat";

    /**
     * The single instance is created when Holder is first touched, which happens in getInstance.
     */
    private static class Holder {
        private static final MediaVideoViewSiteCompat INSTANCE = new MediaVideoViewSiteCompat();
    }

    private MediaVideoViewSite mSecondMicVideoViewSite;
    private MediaVideoViewSite mFirstMicVideoViewSite;
    private MediaVideoViewSite mAnchorPreviewSite;

    // 如果未设置视频位置，返回默认的值。
    public MediaVideoViewSite getAuxiliaryVideoViewFrame() {
        return getAuxiliaryVideoViewFrame(true);
    }

    /**
     * printLog false only skips the log line; the default site is still created when the field is
     * null.
     */
    public MediaVideoViewSite getAuxiliaryVideoViewFrame(boolean printLog) {
        if(mSecondMicVideoViewSite == null){
            mSecondMicVideoViewSite = new MediaVideoViewSite();
        }
        if (printLog) {
            MLog.info(TAG, "getAuxiliaryVideoViewFrame called: %s", mSecondMicVideoViewSite);
        }
        return mSecondMicVideoViewSite;
    }

    public void setAuxiliaryVideoViewFrame(MediaVideoViewSite viewSite) {
        MLog.info(TAG, "setAuxiliaryVideoViewFrame called with: oldViewSite: %s, newViewSite: %s", mSecondMicVideoViewSite, viewSite);
        // A null argument is stored as is: the event posted next carries null, and the next getter
        // call replaces it with a default site.
        mSecondMicVideoViewSite = viewSite;
        notifyVideoViewSiteChange();
    }

    public MediaVideoViewSite getFirstVideoViewFrame() {
        return getFirstVideoViewFrame(true);
    }

    public MediaVideoViewSite getFirstVideoViewFrame(boolean printLog) {
        if (mFirstMicVideoViewSite == null) {
            mFirstMicVideoViewSite = new MediaVideoViewSite();
        }
        if (printLog) {
            MLog.info(TAG, "getFirstVideoViewFrame called: %s", mFirstMicVideoViewSite);
        }
        return mFirstMicVideoViewSite;
    }

    public void setFirstVideoViewFrame(MediaVideoViewSite viewSite) {
        MLog.info(TAG, "setFirstVideoViewFrame called with: oldViewSite: %s, newViewSite: %s", mFirstMicVideoViewSite, viewSite);
        // Same rule as the auxiliary setter. The event also carries the second-mic position, which
        // is still null if it was never read or set.
        mFirstMicVideoViewSite = viewSite;
        notifyVideoViewSiteChange();
    }

    public void setAnchorPreviewSite(MediaVideoViewSite viewSite) {
        MLog.info(TAG, "setAnchorPreviewSite called with: oldSite:%s, newSite:%s", mAnchorPreviewSite, viewSite);
        // Unlike the mic setters, this posts no change event.
        mAnchorPreviewSite = viewSite;
    }

    public MediaVideoViewSite getAnchorPreviewSite() {
        if (mAnchorPreviewSite == null) {
            MLog.info(TAG, "getAnchorPreviewSite: null mAnchorPreviewSite");
            mAnchorPreviewSite = new MediaVideoViewSite();
        }
        return mAnchorPreviewSite;
    }

    private void notifyVideoViewSiteChange() {
        // The event holds references to the current fields, so a listener sees the same objects
        // the getters return.
        MediaVideoViewSiteChangeEvent event = new MediaVideoViewSiteChangeEvent();
        event.firstMicVideoViewSite = mFirstMicVideoViewSite;
        event.secondMicVideoViewSite = mSecondMicVideoViewSite;
        MLog.info(TAG,"notifyVideoViewSiteChange called: %s", event);
        RxBus.getDefault().post(event);
    }

    public static MediaVideoViewSiteCompat getInstance() {
        return Holder.INSTANCE;
    }
    private MediaVideoViewSiteCompat() {}
}
