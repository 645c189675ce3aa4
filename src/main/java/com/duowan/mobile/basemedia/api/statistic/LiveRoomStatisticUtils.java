/*
 * Sends live-room hang-up statistics through the channel statistic core for the logged-in user,
 * with event 51001 and label 0007. key1 carries the current top channel id. key2 tells the
 * trigger: 2 for the back press and 1 for the menu click.
 */
package com.duowan.mobile.basemedia.api.statistic;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.garvato.core.CoreFactory;
import com.garvato.core.channel.ChannelInfo;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomStatisticUtils {

    public static void liveRoomHangUpStatisticBackPress() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key1", getTopSid() + "");
        map.put("key2", "2");

        CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendEventStatistic(LoginUtil.getUid(), "51001", "0007", map);
    }

    public static void liveRoomHangUpStatisticMenuClick() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key1", getTopSid() + "");
        map.put("key2", "1");

        CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendEventStatistic(LoginUtil.getUid(), "51001", "0007", map);
    }

    /**
     * Falls back to 0 when there is no current channel info.
     */
    private static long getTopSid() {
        ChannelInfo channelInfo = ChannelApi.Factory.get().getCurrentChannelInfo();
        return channelInfo != null ? channelInfo.topSid : 0;
    }

}
