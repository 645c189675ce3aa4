package com.yy.mobile.pluginstartlive.startlivecore;

/**
 * The anchor's live session: which live (actid) of which anchor is running.
 */
public interface IAnchorLiveCore {

    /** The running live, null when none is. */
    AnchorLiveInfo getCurrentAnchorInfo();

    /** Ends the running live; leaveAuthChannel also leaves the channel the live was granted. */
    void stopLive(boolean leaveAuthChannel);

    final class AnchorLiveInfo {
        public final String actid;
        public final long uid;

        public AnchorLiveInfo(String actid, long uid) {
            this.actid = actid;
            this.uid = uid;
        }
    }
}
