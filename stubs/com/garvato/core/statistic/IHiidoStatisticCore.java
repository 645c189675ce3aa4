// Stand-in for the host's statistics core: events sent for a user, and the device id.
package com.garvato.core.statistic;

import com.garvato.core.IBaseCore;
import com.yy.hiidostatis.defs.obj.Property;

public interface IHiidoStatisticCore extends IBaseCore {
    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label, Property property);

    String getHdid();
}
