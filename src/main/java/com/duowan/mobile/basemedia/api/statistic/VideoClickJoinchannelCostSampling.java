/*
 * Supplies the reporting key for the per-channel click-to-join cost sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

public class VideoClickJoinchannelCostSampling extends CostSamplingWithChannel {
    @Override
    protected String getKey() {
        return "video_click_joinchannel_timecost";
    }
}
