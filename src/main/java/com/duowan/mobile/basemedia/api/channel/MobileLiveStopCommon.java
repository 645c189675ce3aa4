/*
 * Integer codes for why a mobile live broadcast stopped, grouped as video or content problems,
 * kicks and channel exits, anchor actions, mic-order changes, and joint-mic and channel cases.
 */
package com.duowan.mobile.basemedia.api.channel;

/**
 * Description: 移动直播停止的原因定义
 */
public class MobileLiveStopCommon {
    /**
     * The only negative code. The others run from 1 to 37 with only 30 missing, and every value is
     * distinct, so each code maps back to exactly one reason.
     */
    public static final int STOP_LIVE_BY_UNKNOW_REASON = -1; //未知原因
    /**
     * Codes 1 to 5 cover a broken video link and illegal video, photo, text or other content.
     */
    public static final int STOP_LIVE_BY_VIDEO_LINK_BROKEN = 1;
    public static final int STOP_LIVE_BY_ILLEGAL_VIDEO = 2;
    public static final int STOP_LIVE_BY_ILLEGAL_PHOTO = 3;
    public static final int STOP_LIVE_BY_ILLEGAL_TEXT = 4;
    public static final int STOP_LIVE_BY_ILLEGAL_OTHER = 5;
    public static final int STOP_LIVE_BY_STOP_LIVE_RESULT = 6;       //通用停播
    public static final int STOP_LIVE_BY_PRICY = 7;   //隐私
    public static final int STOP_LIVE_BY_MODEL_DESTROY = 8;   //模块销毁

    public static final int STOP_LIVE_BY_UREASON_COM_KICKOFF = 9; //主播被踢
    public static final int STOP_LIVE_BY_UREASON_CPW_KICKOFF = 10;    //更换账户
    /**
     * MULTI_KICK and KICK_MULTI are separate codes, 11 and 12, and are easy to confuse; per their
     * notes, the first is a multi-device kick and the second a kick by someone else.
     */
    public static final int STOP_LIVE_BY_MULTI_KICK = 11; // 多端踢人
    public static final int STOP_LIVE_BY_KICK_MULTI = 12; // 被其他人踢
    public static final int STOP_LIVE_BY_LEVAE_CHANNEL = 13;  // 离开频道
    public static final int STOP_LIVE_BY_VIDEO_PUBLISH_FAILED = 14;  // 视频推流失败
    public static final int STOP_LIVE_BY_JOIN_CHANNEL_FAILED = 15;  // 登录失败
    public static final int STOP_LIVE_BY_JOIN_CHANNEL_TIME_OUT = 16;     // 登录超时
    public static final int STOP_LIVE_BY_ANCHOR_SELF = 17; //主播自身停止
    public static final int STOP_LIVE_BY_ANCHOR_LEAVE_ACTIVITY_ONE_MINUTE = 18; //主播离开页面一分钟
    public static final int STOP_LIVE_BY_ANSWER_THE_PHONE = 19;  // 接电话停止录像直播
    public static final int STOP_LIVE_BY_VIEW_PROFILE = 20;  // 查看资料停止视频展示
    public static final int STOP_LIVE_BY_MIC_ORDER_CHANGED = 21;  // 麦序变化
    public static final int STOP_LIVE_BY_SELF_LEAVE_MIC =22;
    public static final int STOP_LIVE_BY_MANAGER_LET_ME_LEAVE_MIC_ORDER = 23;
    public static final int STOP_LIVE_BY_MANAGER_CLEAR_MIC_ORDER = 24;

    public static final int STOP_LIVE_BY_A_OR_B_OR_TWO_C_PUNISH = 25;//处罚导致的停止
    public static final int STOP_LIVE_LIANMAI_BY_SELF = 26;  //连麦关闭本人录像
    public static final int STOP_LIVE_LIANMAI_BY_MANAGER = 27; //管理关闭连麦
    public static final int STOP_LIVE_LIANMAI_BY_SELF_lEAVE_CHANNEL = 28; //主动离开频道，停止录像

    public static final int STOP_LIVE_BY_CHANNEL_IS_NOT_EXIST = 29; //频道不存在
    public static final int STOP_LIVE_BY_CHANNEL_DIRECT = 31;     //频道间跳转停止录像
    public static final int STOP_LIVE_BY_DESCANT_RTMP_STATUS_FAILED = 32; // 旁路推流回调
    public static final int STOP_LIVE_BY_NOT_AUDITED_UNDERAGE_FAILED = 33;//未经授权未成年主播自动停播

    public static final int STOP_LIVE_ONLY = 34; //仅停止直播

    public static final int STOP_LIVE_BY_LEVAE_CURRENT_CHANNEL = 35; //离开当前频道 停止录像
    /**
     * 36 and 37 are separate from the earlier kick codes 9, 11 and 12, so a switch over reasons
     * must list each of them.
     */
    public static final int STOP_LIVE_BY_KICKOFF = 36; //踢人 停止录像

    public static final int STOP_LIVE_BY_TUOREN = 37; //强制下麦 停止录像

}
