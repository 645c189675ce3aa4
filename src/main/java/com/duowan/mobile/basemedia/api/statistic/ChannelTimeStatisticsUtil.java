/*
 * Holds one shared set of timestamps and durations for a live-room visit: slide, leave channel,
 * join channel, first media arrival, first rendered frame, and total time. Callers pair each start
 * method with its matching over method, and the over method stores the current time minus the
 * saved start. The getters read those durations, which stay 0 until measured. arriveMediaTimeStart
 * resets both media and first-frame tracking, so for a new stream it must run before either of
 * their over calls.
 */
package com.duowan.mobile.basemedia.api.statistic;

import com.yy.mobile.util.DontProguardClass;

/**
 *  记录在直播间时的统计时间(滑屏时间，加入频道时间，渲染第一帧时间)
 */
@DontProguardClass
public class ChannelTimeStatisticsUtil {

    private static ChannelTimeStatisticsUtil channelTimeStatisticsUtil;

    private long slipStartTime = 0; // 开始滑屏的时间
    private long slipTimeOver = 0;  // 滑屏花费的时间

    private long leaveChannelTimeStart = 0;//开始离频道时间
    private long leaveChannelTimeOver = 0;//离频道花费时间

    private long joinChannelTimeStart = 0;//开始加入频道时间
    private long joinChannelTimeOver = 0;//加入频道花费时间

    private long arriveMediaTimeStart = 0;//开始加载媒体信息时间
    private long arriveMediaTimeOver = 0;//加载媒体信息花费时间
    private boolean arriveFirstMedia;

    private long firstFrameStart = 0;//渲染第一帧时间
    private long firstFrameOver = 0;//渲染第一帧花费时间

    private long allTimeOver = 0;
    private long initTime = 0;
    private boolean initFlag = false;

    private long gameMinBuffer = 0;

    /**
     * Created lazily, with a second null check under the class lock, so every caller shares one
     * set of fields.
     */
    public static ChannelTimeStatisticsUtil instance() {
        if (null == channelTimeStatisticsUtil) {
            synchronized (ChannelTimeStatisticsUtil.class) {
                if (null == channelTimeStatisticsUtil) {
                    channelTimeStatisticsUtil = new ChannelTimeStatisticsUtil();
                }
            }
        }
        return  channelTimeStatisticsUtil;
    }

    private ChannelTimeStatisticsUtil(){}

    private boolean firstFrame;


    public void slipTimeStart(){
        slipStartTime = System.currentTimeMillis();
    }

    /**
     * Each over method must follow its start; calling it again recomputes from the same start,
     * giving a longer span.
     */
    public void slipTimeOver(){
        slipTimeOver = System.currentTimeMillis() - slipStartTime;
    }

    public void leaveChannelTimeStart(){
        leaveChannelTimeStart = System.currentTimeMillis();
    }

    public void leaveChannelTimeOver(){
        leaveChannelTimeOver = System.currentTimeMillis() - leaveChannelTimeStart;
    }

    public void joinChannelTimeStart(){
        joinChannelTimeStart = System.currentTimeMillis();
    }

    public void joinChannelTimeOver(){
        joinChannelTimeOver = System.currentTimeMillis() - joinChannelTimeStart;
    }


    public void arriveMediaTimeStart(){
        arriveMediaTimeStart = System.currentTimeMillis();
        // First-frame time is measured from the same start as media arrival, so firstFrameOver
        // includes the media-arrival wait.
        firstFrameStart = arriveMediaTimeStart;
        arriveFirstMedia = false;
        firstFrame =  false;
    }

    public void arriveMediaTimeOver(){
        // Only the first call after arriveMediaTimeStart is kept: with a start at 1000 and calls
        // at 1300 and 1500, the stored value is 300.
        if (!arriveFirstMedia) {
            arriveMediaTimeOver = System.currentTimeMillis() - arriveMediaTimeStart;
            arriveFirstMedia = true;
        }
    }

    public void firstFrametimeOver(){
        if (!firstFrame) {
            firstFrameOver = System.currentTimeMillis() - firstFrameStart;
            firstFrame = true;
        }
    }

    public void init(){
        initTime = System.currentTimeMillis();
        initFlag = true;
    }

    public void stop(){
        // Total time is taken once per init; a second stop without a new init leaves allTimeOver
        // unchanged.
        if (initFlag) {
            allTimeOver = System.currentTimeMillis() - initTime;
            initFlag = false;
        }
    }


    public long getGameMinBuffer() {
        return gameMinBuffer;
    }

    public void setGameMinBuffer(long gameMinBuffer) {
        this.gameMinBuffer = gameMinBuffer;
    }

    public long getSlipTimeOver() {
        return slipTimeOver;
    }

    public long getLeaveChannelTimeOver() {
        return leaveChannelTimeOver;
    }

    public long getJoinChannelTimeOver() {
        return joinChannelTimeOver;
    }

    public long getArriveMediaTimeOver() {
        return arriveMediaTimeOver;
    }

    public long getFirstFrameOver() {
        return firstFrameOver;
    }

    public long getAllTimeOver() {
        return allTimeOver;
    }
}
