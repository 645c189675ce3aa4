// Stand-in for the host's statistics of the play icon shown over a paused mobile-data video.
package com.yy.mobile.plugin.homeapi.core.direct2live;

public interface IDirect2LiveStatisticCore {

    void sendPlayIconShowingEvent(String anchorUid, String topSid);

    void sendPlayIconClickEvent(String anchorUid, String topSid);
}
