/*
 * Declares the host's statistics for channel pages. The sendEventStatistic overloads take a uid,
 * an event id and a label, optionally with a string map or a Property. The public-chat variant
 * adds five counters, sendSjyyinfoStatistic reports a type with an ip and a port, and getHdid
 * returns a string.
 */
package com.duowan.mobile.basemedia.api.channel.hiidoStatistic;

import com.garvato.core.IBaseCore;
import com.yy.hiidostatis.defs.obj.Property;

import java.util.Map;

/**
 * The host's event statistics for channel pages.
 */
public interface IHiddoStatisticChannelCore extends IBaseCore {

    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label, Map<String, String> properties);

    void sendEventStatistic(long uid, String eventId, String label, Property property);

    void sendEventStatistic_publicChat(long uid, String eventId, String label, long publicChats, long sensitiveWords,
                                       long airTickets, long textLengths, long speakGaps);

    void sendSjyyinfoStatistic(long uid, int type, String ip, String port);

    String getHdid();
}
