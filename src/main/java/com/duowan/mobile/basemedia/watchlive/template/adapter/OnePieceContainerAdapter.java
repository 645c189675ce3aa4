/*
 * Picks the multi-mic container when the parameter's function is exactly "lianmai", and
 * OnePieceComponentContainer otherwise, including when the function is null. It is the only
 * adapter here that sets unShowPrivateChatView to true.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.MobileLiveMultiMicContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.OnePieceComponentContainer;

public class OnePieceContainerAdapter extends DefaultContainerAdapter {
    @Override
    protected ChannelParamDecorator decorateParam(IChannelBaseParam baseParam) {
        return new ChannelParamDecorator(baseParam);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(ChannelParamDecorator param) {
        if (LIANMAI.equals(param.getFunction())) {
            return MobileLiveMultiMicContainer.class;
        } else {
            return OnePieceComponentContainer.class;
        }
    }

    @Override
    public boolean unShowPrivateChatView() {
        // Overrides the false default inherited from DefaultContainerAdapter, while
        // isSessMicTuoren keeps its default of true.
        return true;
    }

}
