/*
 * Declares how a channel is refreshed and a view scene applied. Each updateChannelInfo overload
 * takes the channel as a parameter object, as ids (optionally with a window mode int) or as a
 * Bundle, and returns a Flowable of IViewScene. The applySceneToRoot overloads take a scene name,
 * a name plus a direction int, or an IViewScene.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.util.DontProguardClass;

import io.reactivex.Flowable;

@DontProguardClass
public interface UpdateChannelParmaProxy {
    Flowable<IViewScene> updateChannelInfo(IChannelBaseParam baseChannelParam);

    Flowable<IViewScene> updateChannelInfo(String channelid, long anchorUid, long anchorChannelId);

    Flowable<IViewScene> updateChannelInfo(String channelid, long anchorUid, long anchorChannelId, int onWindowMode);

    void applySceneToRoot(String scenename);

    void applySceneToRoot(String scenename, int direct);

    void onAllUIComponentDone();

    Flowable<IViewScene> updateChannelInfo(Bundle bundle);

    void applySceneToRoot(IViewScene scene, String scenename);

    void applySceneToRoot(IViewScene scene);
}
