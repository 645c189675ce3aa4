/*
 * Maps every channel this adapter handles to AnnualFestivalComponentContainer, whatever its
 * parameter holds. It still wraps the base parameter in its own nested EntertainmentParam, which
 * is a separate class from the one in EntertainmentContainerAdapter even though the two share a
 * name.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.AnnualFestivalComponentContainer;

public class AnnualFestivalContainerAdapter extends DefaultContainerAdapter<AnnualFestivalContainerAdapter.EntertainmentParam> {
    public static class EntertainmentParam extends ChannelParamDecorator {
        public EntertainmentParam(IChannelBaseParam baseParam) {
            super(baseParam);
        }

        /**
         * Reports whether the live type equals 1. getContainerClz does not consult it.
         */
        public boolean isMobileLive() {
            return getLiveType() == 1;
        }
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(EntertainmentParam param) {
        return AnnualFestivalComponentContainer.class;
    }

    @Override
    protected EntertainmentParam decorateParam(IChannelBaseParam baseParam) {
        return new EntertainmentParam(baseParam);
    }
}
