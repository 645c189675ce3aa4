// Stand-in for the host's bus event sent when a live room is quit, with how long it was open.
package com.yy.mobile.event;

public final class QuitLivingRoomEvent {
    private final boolean mAlreadyShowFollowGuide;
    private final long mStayMillis;

    public QuitLivingRoomEvent(boolean alreadyShowFollowGuide, long stayMillis) {
        mAlreadyShowFollowGuide = alreadyShowFollowGuide;
        mStayMillis = stayMillis;
    }
}
