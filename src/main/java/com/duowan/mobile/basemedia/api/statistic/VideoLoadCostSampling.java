/*
 * Supplies the reporting key for the per-channel video load cost sample.
 */
package com.duowan.mobile.basemedia.api.statistic;

/**
 * 此类用于视频的开始加载到成功加载的耗时统计
 */
public class VideoLoadCostSampling extends CostSamplingWithChannel {

	@Override
	protected String getKey() {
		return "video_load_timecost";
	}
}
