/*
 * Adapter that wraps the base param in a plain ChannelParamDecorator and always resolves to
 * SocialComponentContainer.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import android.support.annotation.NonNull;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.SocialComponentContainer;

public class SocialContainerAdapter extends DefaultContainerAdapter<ChannelParamDecorator> {

    @Override
    @NonNull
    protected ChannelParamDecorator decorateParam(@NonNull IChannelBaseParam param) {
        return new ChannelParamDecorator(param);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(ChannelParamDecorator param) {
        // The param is not consulted; this class alone decides, through SceneImpl.applyTo, whether
        // the root's container is replaced.
        return SocialComponentContainer.class;
    }
}
