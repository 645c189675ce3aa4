/*
 * An argument object carrying one show flag, set at construction.
 */
package com.yy.mobile.ui.liveinfo;

public class ChangeOfficialLiveRoomPositionArg {
    public boolean show;

    public ChangeOfficialLiveRoomPositionArg(boolean show) {
        this.show = show;
    }
}
