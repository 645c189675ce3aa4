/*
 * Base for the container adapters. Subclasses supply the decorated parameter and the container
 * class, and the final methods here turn those into a parameter and a container instance. It also
 * supplies the default flag values of false and true.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import androidx.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;

public abstract class DefaultContainerAdapter<T extends ChannelParamDecorator> implements IContainerAdapter<T> {

    @Override
    public final AbstractComponentContainer createContainer(T param) {
        AbstractComponentContainer container = null;
        try {
            // Reflective creation needs an accessible no-argument constructor. If either caught
            // exception occurs, the trace is printed and the caller receives null.
            container = getContainerClz(param).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return container;
    }

    @Override
    @NonNull
    public final ChannelParamDecorator convertParam(IChannelBaseParam baseParam) {
        ChannelParamDecorator param = decorateParam(baseParam);
        // A null from decorateParam falls back to a plain wrapper, so the @NonNull return always
        // holds.
        return param == null ? new ChannelParamDecorator(baseParam) : param;
    }

    protected abstract T decorateParam(IChannelBaseParam baseParam);

    @Override
    public boolean unShowPrivateChatView() {
        return false;
    }

    @Override
    public boolean isSessMicTuoren() {
        return true;
    }

}
