/*
 * Read access to the channel mic queue as MicTopInfo: the top entry, the full list, lookup by
 * anchor uid, reset, and speaking-state updates.
 */
package com.duowan.mobile.basemedia.api.micinfo;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public interface IChannelMicCore {

    MicTopInfo getTopMicInfo();

    List<MicTopInfo> getMicQueueListInfo();

    MicTopInfo getMapChannelMicDetailedInfoToAudienceInfo(Long anchorUid);

    void clear();

    // 更新麦序数据里UI展示用的说话状态
    void updateChannelMicDetailedInfoSpeakState(long uid, int isSpeak);

}
