// Stand-in for the host's event statistics: the events sent go nowhere; the device id is empty.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.yy.hiidostatis.defs.obj.Property;

import java.util.Map;

public class HiddoStatisticChannelCore implements IHiddoStatisticChannelCore {

    @Override
    public void sendEventStatistic(long uid, String eventId, String label) {
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Map<String, String> properties) {
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Property property) {
    }

    @Override
    public void sendEventStatistic_publicChat(long uid, String eventId, String label, long publicChats, long sensitiveWords,
                                              long airTickets, long textLengths, long speakGaps) {
    }

    @Override
    public void sendSjyyinfoStatistic(long uid, int type, String ip, String port) {
    }

    @Override
    public String getHdid() {
        return "";
    }
}
