/*
 * Immutable event pairing the admin's user id with the user id taken off the mic.
 */
package com.duowan.mobile.basemedia.api.event;

public final class ChannelMicKickEvent {

    public final long adminUid;
    public final long kickedkUid;

    public ChannelMicKickEvent(long adminUid, long kickedkUid) {
        this.kickedkUid = kickedkUid;
        this.adminUid = adminUid;
    }
}
