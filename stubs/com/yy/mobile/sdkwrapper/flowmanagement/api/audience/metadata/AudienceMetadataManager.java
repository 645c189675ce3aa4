// Stand-in for the media SDK wrapper's stream metadata: keeps what it is told about the first mic's stream and the layout.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata;

public class AudienceMetadataManager {

    private static final AudienceMetadataManager INSTANCE = new AudienceMetadataManager();

    private Boolean mFirstMicMobileLive;
    private int mVideoLayoutCompat;

    public static AudienceMetadataManager getInstance() {
        return INSTANCE;
    }

    /** null while the source of the first mic's stream is not known */
    public Boolean isFirstMicMobileLiveStreaming() {
        return mFirstMicMobileLive;
    }

    public void setFirstMicMobileLiveStreaming(Boolean mobileLive) {
        mFirstMicMobileLive = mobileLive;
    }

    public int getVideoLayoutCompat() {
        return mVideoLayoutCompat;
    }

    public void setVideoLayoutCompat(int layout) {
        mVideoLayoutCompat = layout;
    }
}
