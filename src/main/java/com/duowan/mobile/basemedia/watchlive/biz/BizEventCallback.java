/*
 * Callbacks that the biz managers invoke when their subscribed bus events arrive.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

/**
 * 回调列表
 */
public interface BizEventCallback {

    void onSwitchToAnchorMode();

    void onJoinChannelProgress();

    void onVideoAudioModeSwitch(boolean onVideoMode);
}
