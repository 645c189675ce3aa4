package com.duowan.mobile.basemedia.api.statistic.audiencevideo;

import com.garvato.core.IBaseCore;

/**
 * Marks the steps of opening an audience video: the template loaded, the video component created.
 */
public interface IAudienceVideoProcessStat extends IBaseCore {

    void onTemplateLoaded();

    void onBizCreateVideoComponent();
}
