/*
 * Declares the channel parameters a watch-live page reads: sid, ssid, anchor uid, template id,
 * screenshot, live type and function. It also declares per-field setters and Bundle-based replace,
 * update and save operations.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 封装频道出参
 */
public interface IChannelBaseParam {


    /**
     * Implementations must not return null here, while the template id and screenshot may be null.
     */
    @NonNull
    String getFunction();

    long getSid();

    long getSsid();

    long getAnchorUid();

    @Nullable
    String getTemplateId();

    @Nullable
    String getScreenshot();

    int getLiveType();



    /**
     * 替换整个Param
     */
    void replaceInfo(Bundle channelBaseParam);

    void updateInfo(Bundle channelBaseParam);

    /**
     * 更新templateId
     */
    void updateTemplateId(String templateId);

    void updateLiveType(int liveType);

    void updateSidAndSSid(long sid, long ssid);

    void updateUid(long anchorId);

    void updateFunction(String function);

    Bundle saveInfoToBundle(Bundle outState);
}
