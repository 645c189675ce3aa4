/*
 * Supplies the reporting key for the per-channel swipe-to-join cost sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

public class VideoSwipeJoinchannelCostSampling extends CostSamplingWithChannel {
    @Override
    protected String getKey() {
        return "live_swipe_joinchannel_timecost";
    }
}
