/*
 * Contract SceneImpl relies on: convertParam turns a base channel param into the adapter's own
 * param type, which getContainerClz and createContainer then use to pick and build a container.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import android.support.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;

public interface IContainerAdapter<PARAM> {
    String KEY = "functionName";
    String DEFAULT = "default";
    String LIANMAI = "lianmai";

    Class<? extends AbstractComponentContainer> getContainerClz(PARAM param);

    AbstractComponentContainer createContainer(PARAM param);

    @NonNull
    PARAM convertParam(IChannelBaseParam baseParam);

    boolean unShowPrivateChatView();

    boolean isSessMicTuoren();
}
