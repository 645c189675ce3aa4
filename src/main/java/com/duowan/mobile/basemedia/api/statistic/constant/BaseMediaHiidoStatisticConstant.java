/*
 * Groups fixed string codes for statistic events and labels: live-room watching, room status,
 * launch exit and hang-up.
 */
package com.duowan.mobile.basemedia.api.statistic.constant;

public class BaseMediaHiidoStatisticConstant {
    /** 观看直播间 */
    public static final String EVENT_ID_LIVE_ROOM_WATCH = "51001";
    public static final String LIVE_ROOM_STATUS = "52002";
    public static final String LAUNCH_EXIT = "0001";
    public static final String EVENT_LABEL_LIVE_PLAY_PAGE_LIVE_ROOM_HANGUP = "0007";

}
