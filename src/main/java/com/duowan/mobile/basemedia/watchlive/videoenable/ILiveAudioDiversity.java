/*
 * Reports whether audio should keep playing while the app is in the background.
 */
package com.duowan.mobile.basemedia.watchlive.videoenable;

/**
 * 后台播放音频的发布(如果需要)
 */
public interface ILiveAudioDiversity {

    boolean isAudioEnableBackGround();
}
