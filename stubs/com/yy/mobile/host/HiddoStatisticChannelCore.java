// Stand-in for the host's event statistics: keeps each event sent as "eventId/label".
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.yy.hiidostatis.defs.obj.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HiddoStatisticChannelCore implements IHiddoStatisticChannelCore {

    private final List<String> mEvents = new ArrayList<>();

    @Override
    public void sendEventStatistic(long uid, String eventId, String label) {
        mEvents.add(eventId + "/" + label);
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Map<String, String> properties) {
        sendEventStatistic(uid, eventId, label);
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Property property) {
        sendEventStatistic(uid, eventId, label);
    }

    @Override
    public void sendEventStatistic_publicChat(long uid, String eventId, String label, long publicChats, long sensitiveWords,
                                              long airTickets, long textLengths, long speakGaps) {
        sendEventStatistic(uid, eventId, label);
    }

    @Override
    public void sendSjyyinfoStatistic(long uid, int type, String ip, String port) {
        mEvents.add("sjyyinfo/" + type);
    }

    @Override
    public String getHdid() {
        return "";
    }

    public List<String> getEvents() {
        return mEvents;
    }
}
