package com.duowan.mobile.basemedia.api.pcu;

import com.garvato.core.IBaseCore;

/**
 * 在线用户统计上报
 */
public interface ITerminalChannelReportCore extends IBaseCore {
    /**
     * 开始上报
     * */
    void startMinimizeStatistic();

    /**
     * 进入直播间时调用
     * */
    void startLiveRoomStatistic();
}
