package com.yy.mobile.pluginstartlive.startlivecore;

/**
 * The anchor's live session: which live (actid) of which anchor is running.
 */
public interface IAnchorLiveCore {

    /** The running live, or the last one once it ended (its summary reads it); null before any. */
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
