// Stand-in for the host's audience video process statistics: the steps reported go nowhere.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IAudienceVideoProcessStat;

public class AudienceVideoProcessStat implements IAudienceVideoProcessStat {

    @Override
    public void onTemplateLoaded() {
    }

    @Override
    public void onBizCreateVideoComponent() {
    }
}
