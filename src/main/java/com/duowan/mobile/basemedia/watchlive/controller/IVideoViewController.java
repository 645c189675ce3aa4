package com.duowan.mobile.basemedia.watchlive.controller;

/**
 * IVideoViewController is video view controller
 */
public interface IVideoViewController {

    /**
     * Creates the video views, sets the mixture flag, adds the views to the parent and starts
     * playback. removeVideoView undoes the attach.
     */
    void initVideoView();

    /**
     * 移除视频播放组件
     */
    void removeVideoView();

    /**
     * 开始播放视频
     */
    void startVideo();

    /**
     * 切换布局方向
     *
     * @param orientation 切换后的方向
     */
    void switchOrientation(int orientation);

    /**
     * 设置视频播放开关
     *
     * @param enable true: 打开; false: 关闭
     */
    void setVideoEnable(boolean enable);

    /**
     * 停止播放时需要回调
     */
    void onStop();

    /**
     * 恢复播放时需要回调
     */
    void onResume();

    /**
     * 销毁资源
     */
    void release();
}
