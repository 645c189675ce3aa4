package com.duowan.mobile.basemedia.api.channel.config;

import com.garvato.core.IBaseCore;

import java.util.List;

/**
 * Live room feature switches and lists: client-side chat filtering, whitelists, video options and
 * foreground service behaviour.
 */
public interface ILiveFilterCore extends IBaseCore {

    /**
     * 是否需要进行客户端过滤，true 是，false 否
     */
    boolean isNeedClientFilter();

    /**
     * 是否属于狼人杀的频道白名单
     */
    boolean isInWereWolfChannel(long topSid, long subSid);

    /**
     * Getter paired with setSensorSupport below.
     */
    boolean isSensorSupport();

    /**
     * set IsSensorSupport
     */
    void setSensorSupport(boolean isSensorSupport);

    /**
     * 直播是否开启H265.
     */
    boolean isH265Support();

    /**
     * 获取弹幕开关
     */
    int getBulletScreenState();

    /**
     * 获取是否使用新的视频库
     * @return
     */
    int getNewYYVideoLib();

    /**
     * 请求频道消息客户端过滤开关
     */
    void requestChatClientFilterState();

    /**
     * 游戏直播白名单
     * @return
     */
    List<String> getGameWhiteList();

    /**
     * 是否在游戏直播白名单中
     * @param room
     * @return
     */
    boolean isGameWhiteListRoom(String room);

    /**
     * 游戏直播第三方sdk 视频 卡顿时保留的 最小缓冲区
     * @return
     */
    int getGameMinBuffer();

    /**
     * 前台服务总开关
     * @return
     */
    boolean isForegrounndServiceSwitchOpen();

    /**
     * 前台服务单页面模式
     * @return
     */
    boolean isForegroundServiceSingleMode();
    /**
     * 保活开关
     * true：小窗不保活      false：小窗保活
     * @return
     */
    boolean isForegroundServiceStopKeepAlive();

    /**
     * 是否停止绑定前台服务
     * @return
     */
    boolean isStopBindServiceMode();
}
