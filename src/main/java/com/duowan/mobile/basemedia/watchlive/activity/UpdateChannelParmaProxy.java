/*
 * Contract that lets components ask the hosting side to apply a scene to the component root or to
 * update channel info, with each update emitting the resulting scene through a Flowable.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.util.DontProguardClass;

import io.reactivex.Flowable;

/**
 * 用于Component和Activity解耦
 */
@DontProguardClass
public interface UpdateChannelParmaProxy<Param extends IChannelBaseParam> {

    void applySceneToRoot(IViewScene<Param> scene);

    void applySceneToRoot(IViewScene<Param> scene, String name);

    void applySceneToRoot(String name);

    void applySceneToRoot(String name, int container);

    Flowable<IViewScene<Param>> updateChannelInfo(Bundle msg);

    Flowable<IViewScene<Param>> updateChannelInfo(String name, long sid, long ssid);

    Flowable<IViewScene<Param>> updateChannelInfo(String name, long sid, long ssid, int channelType);

    Flowable<IViewScene<Param>> updateChannelInfo(Param param);

    /**
     * ComponentRoot calls this after its container has finished applying.
     */
    void onAllUIComponentDone();
}
