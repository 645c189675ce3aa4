// Stand-in for the host's statistics core: keeps the events it is sent, in order, as "uid:eventId:label".
package com.yy.mobile.host;

import com.garvato.core.statistic.IHiidoStatisticCore;
import com.yy.hiidostatis.defs.obj.Property;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HiidoStatisticCore implements IHiidoStatisticCore {

    private final List<String> mEvents = new CopyOnWriteArrayList<>();

    @Override
    public void sendEventStatistic(long uid, String eventId, String label) {
        mEvents.add(uid + ":" + eventId + ":" + label);
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Property property) {
        sendEventStatistic(uid, eventId, label);
    }

    /** The device id: none on this host. */
    @Override
    public String getHdid() {
        return "";
    }

    /** The events sent so far, oldest first. */
    public List<String> getEvents() {
        return mEvents;
    }
}
