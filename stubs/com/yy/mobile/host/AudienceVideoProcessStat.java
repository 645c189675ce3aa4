// Stand-in for the host's audience video process statistics: counts the steps reported.
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IAudienceVideoProcessStat;

public class AudienceVideoProcessStat implements IAudienceVideoProcessStat {

    private int mTemplateLoaded;
    private int mVideoComponentCreated;

    @Override
    public void onTemplateLoaded() {
        mTemplateLoaded++;
    }

    @Override
    public void onBizCreateVideoComponent() {
        mVideoComponentCreated++;
    }

    public int getTemplateLoadedCount() {
        return mTemplateLoaded;
    }

    public int getVideoComponentCreatedCount() {
        return mVideoComponentCreated;
    }
}
