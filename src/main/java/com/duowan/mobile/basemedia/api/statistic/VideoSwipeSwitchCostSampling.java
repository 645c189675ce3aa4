/*
 * Supplies the reporting key for the per-channel swipe video switch cost sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

public class VideoSwipeSwitchCostSampling extends CostSamplingWithChannel {
    @Override
    protected String getKey() {
        return "live_studio_video_swipe_switch_timecost";
    }
}
