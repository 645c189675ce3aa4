// Stand-in for the host's channel-terminal report: starting either statistic (live room or minimized) does nothing.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.pcu.ITerminalChannelReportCore;

public class TerminalChannelReportCore implements ITerminalChannelReportCore {

    @Override
    public void startMinimizeStatistic() {
    }

    @Override
    public void startLiveRoomStatistic() {
    }
}
