/*
 * String keys for reporting, grouped as content-action names, numeric event IDs and four-digit
 * event labels. A label is meaningful only together with its event ID, since label values such as
 * 0001 and 0002 repeat under several IDs.
 */
package com.duowan.mobile.basemedia.utils;

public interface HiidoConst {
    String CONTENT_ACT_SJYY_LOGIN = "sjyyinfo";

    //进入房间
    String CONTENT_ACT_SJYY_CHANNEL_JOIN = "sjyychannelin";

    //离开房间
    String CONTENT_ACT_SJYY_CHANNEL_EXIN = "sjyychanexit";

    //移动运营数据
    String CONTENT_ACT_SJYY_VEDIO_DO = "sjyyvediodo";

    //视频通道数据统计
    String CONTENT_ACT_SDK_CHANNEL_VIDEO_TIME = "sdksjvideo";

    //频道通道数据统计
    String CONTENT_ACT_SJYY_CHANNEL_DO = "sjyychndo";

    String EVENT_ID_PERF_MONITOR = "52002";
    String EVENT_LABEL_PERF_MONITOR_LOW_RAM = "0002";
    //频道更多
    String EVENT_ID_CHANNEL_MORE_FREE_SCHEMA_TIME = "FreeSchemaTime";
    String EVENT_ID_HOME_LIST_SCRO = "HomeScroll";
    String EVENT_ID_CHANNEL_MORE_FREE_SCHEMA_IN = "FreeSchemaIn";
    /**
     * The six labels below pair with this event ID.
     */
    String EVENT_ID_FREE_DATA_SERVICE = "53501";
    String EVENT_LABEL_FIRST_GUIDE_SHOWN = "0001";
    String EVENT_LABEL_FIRST_GUIDE_CLICK = "0002";
    String EVENT_LABEL_THRESHOLD_GUIDE_SHOWN = "0003";
    String EVENT_LABEL_THRESHOLD_GUIDE_CLICK = "0004";
    String EVENT_LABEL_FIRST_GUIDE_AD_SHOWN = "0005";
    String EVENT_LABEL_FIRST_GUIDE_AD_CLICK = "0006";
    //录屏引导
    String EVENT_ID_YYMEDIA_FORE_NOTIFY = "56601";
    String EVENT_LABEL_YYMEDIA_FORE_NOTIFY_CLICK = "0001";
    String EVENT_LABEL_YYMEDIA_FORE_NOTIFY_EXPOSE = "0002";
}
