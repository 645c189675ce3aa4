/*
 * Always maps to SocialComponentContainer and ignores the parameter. The base parameter is wrapped
 * in a plain ChannelParamDecorator, which DefaultContainerAdapter.convertParam returns unchanged
 * because it is never null.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.SocialComponentContainer;

public class SocialContainerAdapter extends DefaultContainerAdapter {

    @Override
    protected ChannelParamDecorator decorateParam(IChannelBaseParam baseParam) {
        return new ChannelParamDecorator(baseParam);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(ChannelParamDecorator param) {
        return SocialComponentContainer.class;
    }

}
