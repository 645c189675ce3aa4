// Stand-in for the host's activity-visit report: keeps the activity names reported.
package com.yy.mobile.host;

import com.yy.mobile.ycloud.channelapi.IHiidoActReport;

import java.util.ArrayList;
import java.util.List;

public class HiidoActReport implements IHiidoActReport {

    private final List<String> mActs = new ArrayList<>();

    @Override
    public void addReportAct(String activityName) {
        mActs.add(activityName);
    }

    public List<String> getActs() {
        return mActs;
    }
}
