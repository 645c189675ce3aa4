// Stand-in for the host's core of the channel's mic queue.
package com.yy.mobile.ui.audience.uicore;

public interface IMicAudienceCore {
    /** The mic-queue list is about to show: the core fetches the queue for it. */
    void showMicAudienceListFragment();
}
