/*
 * Read and write access to channel parameters: ids, anchor uid, template id, screenshot, live type
 * and function name, plus whole-Bundle replace, merge and save.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface IChannelBaseParam {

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
     * In ChannelBaseParam, replaceInfo drops keys absent from info, whereas updateInfo keeps them.
     */
    void replaceInfo(Bundle info);

    void updateInfo(Bundle info);

    void updateTemplateId(String templateId);

    void updateLiveType(int liveType);

    void updateSidAndSSid(long sid, long ssid);

    void updateUid(long uid);

    void updateFunction(String functionName);

    Bundle saveInfoToBundle(Bundle outState);
}
