/*
 * Event payload saying whether game video may play, plus an int reason code that getReason turns
 * into its constant's name; any code outside 1 to 3 reads back as UNKNOWN.
 */
package com.duowan.mobile.basemedia.watchlive.event;

/**
 * @Package: com.duowan.mobile.basemedia.watchlive.event
 * @ClassName: GameVideoEnableControlEventArgs
 * @Description: Control event args for game video.
 */
public class GameVideoEnableControlEventArgs {
    public static final int REASON_PLAY_IN_4G_BY_USER = 1;
    public static final int REASON_NET_TO_4G = 2;
    public static final int REASON_PLAY_IN_4G_FIRST_TIME = 3;

    private boolean mEnable;
    private int mReason;

    public GameVideoEnableControlEventArgs(final boolean enable, final int reason) {
        this.mEnable = enable;
        this.mReason = reason;
    }

    public boolean isEnable() {
        return mEnable;
    }

    /**
     * Maps the stored code to its constant's name, e.g. 2 gives REASON_NET_TO_4G; the constructor
     * accepts any int, so 0 or 7 falls through the switch and gives UNKNOWN.
     */
    public String getReason() {
        String ret = "UNKNOWN";
        switch (mReason) {
            case REASON_PLAY_IN_4G_BY_USER:
                ret = "REASON_PLAY_IN_4G_BY_USER";
                break;
            case REASON_NET_TO_4G:
                ret = "REASON_NET_TO_4G";
                break;
            case REASON_PLAY_IN_4G_FIRST_TIME:
                ret = "REASON_PLAY_IN_4G_FIRST_TIME";
                break;
        }
        return ret;
    }
}
