/*
 * Describes one overlay update. The state is fixed at construction, while the description and mic
 * card payloads are settable. Equality and hash cover all three fields, and the controller uses
 * them to skip a repeated deferred update. toString adds only the payload that matches the state.
 */
package com.duowan.mobile.basemedia.watchlive.state;

import com.duowan.mobile.basemedia.watchlive.miccard.MicCardInfo;
import com.yy.mobile.util.exception.ExceptionUtil;

public class VideoUiStateUpdateInfo {
    private static final String TAG = "VideoUiStateUpdateInfo";
    private VideoUiState mVideoUiState;
    private VideoUiDescription mVideoUiDescription;
    private MicCardInfo mMicCardInfo;

    public VideoUiStateUpdateInfo(VideoUiState state) {
        // NOTHING is assigned before the report, so if the report only logs, the object still
        // carries a non-null state.
        if (state == null) {
            mVideoUiState = VideoUiState.NOTHING;
            ExceptionUtil.throwOrWriteLog(TAG, "videoUiState can not be null");
            return;
        }
        mVideoUiState = state;
    }

    public VideoUiState getVideoUiState() {
        return mVideoUiState;
    }

    public void setVideoUiDescription(VideoUiDescription videoUiDescription) {
        this.mVideoUiDescription = videoUiDescription;
    }

    public VideoUiDescription getVideoUiDescription() {
        return mVideoUiDescription;
    }

    public MicCardInfo getMicCardInfo() {
        return mMicCardInfo;
    }

    public void setMicCardInfo(MicCardInfo micCardInfo) {
        this.mMicCardInfo = micCardInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VideoUiStateUpdateInfo that = (VideoUiStateUpdateInfo) o;

        // Identity compare is enough because VideoUiState is an enum used in switch statements.
        if (mVideoUiState != that.mVideoUiState) {
            return false;
        }
        // Payloads are compared whatever the state, so two LOADING updates differ if only one has
        // a description set.
        if (mVideoUiDescription != null ? !mVideoUiDescription.equals(that.mVideoUiDescription) : that.mVideoUiDescription != null) {
            return false;
        }
        return mMicCardInfo != null ? mMicCardInfo.equals(that.mMicCardInfo) : that.mMicCardInfo == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with multiplier 31, so equal objects hash
        // alike.
        int result = mVideoUiState != null ? mVideoUiState.hashCode() : 0;
        result = 31 * result + (mVideoUiDescription != null ? mVideoUiDescription.hashCode() : 0);
        result = 31 * result + (mMicCardInfo != null ? mMicCardInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the payload matching the state is printed; other states print just the state name.
        String s = String.valueOf(mVideoUiState);
        if (VideoUiState.MIC_CARD.equals(mVideoUiState)) {
            return s + ":" + mMicCardInfo;
        }
        if (VideoUiState.DESCRIPTION.equals(mVideoUiState)) {
            return s + ":" + mVideoUiDescription;
        }

        return s ;
    }
}
