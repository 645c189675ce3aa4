/*
 * Base for adapters that build containers reflectively from the class chosen by getContainerClz,
 * and whose convertParam simply delegates to the subclass's decorateParam.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import android.support.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;

import org.jetbrains.annotations.NotNull;

public abstract class DefaultContainerAdapter<T extends ChannelParamDecorator> implements IContainerAdapter<T> {
    @Override
    public final AbstractComponentContainer createContainer(T param) {
        AbstractComponentContainer ret = null;
        try {
            ret = getContainerClz(param).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    @NonNull
    public final T convertParam(IChannelBaseParam baseParam) {
        return decorateParam(baseParam);
    }

    @NonNull
    protected abstract T decorateParam(@NotNull IChannelBaseParam baseParam);

    /**
     * Default answers: the private chat view is not hidden and isSessMicTuoren is true; subclasses
     * may override both.
     */
    @Override
    public boolean unShowPrivateChatView() {
        return false;
    }

    @Override
    public boolean isSessMicTuoren() {
        return true;
    }
}
