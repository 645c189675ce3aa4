/*
 * Chooses the container class for an entertainment channel from the function string carried by its
 * parameter, and wraps each base parameter in EntertainmentParam so that getContainerClz receives
 * that subtype. DefaultContainerAdapter then instantiates whichever class is returned.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.EntertainmentComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.MobileLiveMultiMicContainer;

public class EntertainmentContainerAdapter extends DefaultContainerAdapter<EntertainmentContainerAdapter.EntertainmentParam> {
    /**
     * This is the wrapper that decorateParam returns, always non-null, so convertParam never falls
     * back to a plain ChannelParamDecorator for this adapter.
     */
    public static class EntertainmentParam extends ChannelParamDecorator {
        public EntertainmentParam(IChannelBaseParam baseParam) {
            super(baseParam);
        }

        public boolean isMobileLive() {
            return getLiveType() == 1;
        }
    }

    /**
     * function 为该值时强制打开旧的娱乐模板
     * 此时不再判断是否为lianmai模板
     */
    public static final String FORCE_OLD = "force_old";

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(EntertainmentParam param) {
        // A null function matches neither constant, because equals is called on the constants, and
        // ends at EntertainmentComponentContainer. Only exactly "lianmai" gives the multi-mic
        // container.
        String function = param.getFunction();
        if (FORCE_OLD.equals(function)) return EntertainmentComponentContainer.class;
        if (LIANMAI.equals(param.getFunction())) {
            return MobileLiveMultiMicContainer.class;
        } else {
            return EntertainmentComponentContainer.class;
        }
    }

    @Override
    protected EntertainmentParam decorateParam(IChannelBaseParam baseParam) {
        return new EntertainmentParam(baseParam);
    }

}
