package com.duowan.mobile.basemedia.watchlive.videodescription;

import com.duowan.mobile.basemedia.watchlive.state.VideoUiDescription;

/**
 * @Description: 视频描述展示view
 */
public interface IVideoDescriptionView {

    /**
     * 显示视频描述
     */
    void showDescription(VideoUiDescription description);

    /**
     * 隐藏视频描述
     */
    void hideDescription();
}
