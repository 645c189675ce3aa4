// Stand-in for the host's bus event asking the live room to leave its channel (and maybe finish).
package com.yy.mobile.plugin.main.events;

public final class IActiveRequestLeaveChannel_EventArgs {
    private final boolean mActivityFinish;

    public IActiveRequestLeaveChannel_EventArgs(boolean activityFinish) {
        mActivityFinish = activityFinish;
    }

    public boolean getActivityFinish() {
        return mActivityFinish;
    }
}
