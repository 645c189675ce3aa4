/*
 * Maps every channel to VoiceRoomComponentContainer, with a plain ChannelParamDecorator as its
 * parameter.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.VoiceRoomComponentContainer;

public class VoiceRoomContainerAdapter extends DefaultContainerAdapter {

    @Override
    protected ChannelParamDecorator decorateParam(IChannelBaseParam baseParam) {
        return new ChannelParamDecorator(baseParam);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(ChannelParamDecorator param) {
        return VoiceRoomComponentContainer.class;
    }

    @Override
    public boolean isSessMicTuoren() {
        // Turns off the flag that DefaultContainerAdapter reports as true by default. This is the
        // only adapter here that does so.
        return false;
    }

}
