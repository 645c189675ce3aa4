/*
 * Contract for a channel template adapter. convertParam wraps a base parameter, getContainerClz
 * picks a container class for it, createContainer builds that container, and two boolean queries
 * report per-template settings.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import androidx.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;

public interface IContainerAdapter<T extends ChannelParamDecorator> {

    String KEY = "functionName";
    String DEFAULT = "default";
    /**
     * Compared against the parameter's function by the entertainment and one-piece adapters.
     */
    String LIANMAI = "lianmai";

    Class<? extends AbstractComponentContainer> getContainerClz(T param);

    AbstractComponentContainer createContainer(T param);

    @NonNull
    ChannelParamDecorator convertParam(IChannelBaseParam baseParam);

    boolean unShowPrivateChatView();

    boolean isSessMicTuoren();
}
