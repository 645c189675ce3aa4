/*
 * Holds the fixed int indexes for the plugin-center slot actions, from 0 to 13 with no value
 * repeated. It also holds the ActionTag enum of string labels for feature tags. Business classes
 * refer to these constants instead of literal numbers, so changing a value here moves that action
 * for every user of the constant. A new index should take an unused number, because two actions
 * sharing an index would compare equal under ActionComparator and keep no defined order.
 */
package com.duowan.mobile.livebasebiz.basicfunction;

/**
 * 插件中心坑位中的Action统一管理类
 * 作用是将插件坑位中定义的Action Index集中到一个类统一管理，避免硬编码到具体的业务类中
 */

public class ActionConfig {

    // 节目预告
    public static final int ACTION_INDEX_PROGRAM_PREVIEW = 0;
    // 本周任务
    public static final int ACTION_INDEX_WEEK_TASK = 1;
    // 转动吐槽大轮盘
    public static final int ACTION_INDEX_TURN_TATLE = 2;
    // 节奏播放
    public static final int ACTION_INDEX_RHYTHM_PLAY=3;
    // 穿云箭
    public static final int ACTION_INEDEX_CHUANYUNJIAN=4;
    // 氛围
    public static final int ACTION_INDEX_ATMOSPHERE=5;
    // 送心
    public static final int ACTION_INDEX_SEND_HEART=6;
    // 节目投票
    public static final int ACTION_INDEX_PROGRAM_VOTE=7;
    //我要上电
    public static final int ACTION_INDEX_PROGRAM_BENCH=8;
    //yylove语音上麦
    public static final int ACTION_INDEX_YYLOVE_MIC=9;
    //yylove打开镜头
    public static final int ACTION_INDEX_YYLOVE_CAMERA_OPEN=10;
    //yylove美颜
    public static final int ACTION_INDEX_YYLOVE_BEAUTY=11;
    //yylove切换镜头
    public static final int ACTION_INDEX_YYLOVE_CAMERA_SWITCH=12;
    //yylove左右镜像翻转
    public static final int ACTION_INDEX_YYLOVE_CAMERA_MIRROR=13;

    //功能标签定义枚举类
    public static enum ActionTag {

        /**
         * Each tag passes its own constant name as its tag string, so getTagName currently returns
         * the same text as name().
         */
        LISTENSHOW("LISTENSHOW"),//听电话
        PRIVATECHAT("PRIVATECHAT"),//私聊
        CALLUP("CALLUP"),//合唱
        SUB_CHANNEL("SUB_CHANNEL"), //副频道tag
        HIDE_ELEMENTS("HIDE_ELEMENTS"), //隐藏顶部的元素
        SHORTCUT("SHORTCUT"), //快捷键tag
        AUDIO_MODE("AUDIO_MODE"), //音频房
        LIVE_MANAGE("LIVE_MANAGE"), //直播间管理
        APOWER_MIRROR("APOWER_MIRROR"), //设备镜像操作标签
        SCREEN_SWITCH("SCREEN_SWITCH"), //画中画横竖屏标签
        STREAM_SWITCH("STREAM_SWITCH"), //码率切换标签
        REPORT_USER("REPORT_USER"), //举报用户标签
        CHIJI_MODE("CHIJI_MODE"), // 吃鸡模式标签
        DRESS_UP("DRESS_UP"),
        FEED_BACK("FEED_BACK"), // 反馈问题
        KE_FU("KE_FU"); // 客服

        /**
         * Assigned only in the constructor and never changed afterwards, though it is not declared
         * final.
         */
        private String tagName;

        ActionTag(String tag) {
            this.tagName = tag;
        }

        public String getTagName() {
            return this.tagName;
        }
    }

}
