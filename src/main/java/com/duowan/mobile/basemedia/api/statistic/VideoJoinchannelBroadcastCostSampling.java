/*
 * Supplies the reporting key for the per-channel join-to-broadcast cost sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

public class VideoJoinchannelBroadcastCostSampling extends CostSamplingWithChannel {
    @Override
    protected String getKey() {
        return "video_joinchannel_broadcast_timecost";
    }
}
