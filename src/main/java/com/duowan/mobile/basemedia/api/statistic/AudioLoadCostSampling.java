/*
 * Supplies the reporting key for the per-channel audio load cost sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

/**
 * 此类用于音频的开始加载到成功加载的耗时统计
 */
public class AudioLoadCostSampling extends CostSamplingWithChannel {

    @Override
    protected String getKey() {
        return "audio_load_timecost";
    }


}
