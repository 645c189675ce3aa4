// Stand-in for the host's channel-terminal report: keeps which statistic runs (live room or minimized).
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.pcu.ITerminalChannelReportCore;

public class TerminalChannelReportCore implements ITerminalChannelReportCore {

    private String mRunning = "";

    @Override
    public void startMinimizeStatistic() {
        mRunning = "minimize";
    }

    @Override
    public void startLiveRoomStatistic() {
        mRunning = "liveRoom";
    }

    public String getRunning() {
        return mRunning;
    }
}
