// Stand-in for the host's activity-visit report: records the pages (activity class names) the user opens.
package com.yy.mobile.ycloud.channelapi;

public interface IHiidoActReport {

    void addReportAct(String activityName);
}
