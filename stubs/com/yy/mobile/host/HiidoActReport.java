// Stand-in for the host's activity-visit report: the activity names reported go nowhere.
package com.yy.mobile.host;

import com.yy.mobile.ycloud.channelapi.IHiidoActReport;

public class HiidoActReport implements IHiidoActReport {

    @Override
    public void addReportAct(String activityName) {
    }
}
