/*
 * Chooses between the new and the old general container using the channel's template id, which is
 * read from ChannelApi on each lookup. The parameter is wrapped but never examined.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.GeneralComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.container.NewGeneralComponentContainer;
import com.yy.mobile.util.log.MLog;

public class GeneralContainerAdapter extends DefaultContainerAdapter {
    private static final String TAG = "GeneralContainerAdapter";

    @Override
    protected ChannelParamDecorator decorateParam(IChannelBaseParam baseParam) {
        return new ChannelParamDecorator(baseParam);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(ChannelParamDecorator param) {
        if (isNewGeneralHit()) {
            return NewGeneralComponentContainer.class;
        } else {
            return GeneralComponentContainer.class;
        }
    }

    /**
     * Returns true only for a template id equal to "0". A null id or any other value selects
     * GeneralComponentContainer. The id is logged on every call, so each getContainerClz call
     * writes one log line.
     */
    private boolean isNewGeneralHit() {
        String templateId = ChannelApi.Factory.get().getTemplateId();
        MLog.info(TAG, "templateId:" + templateId);
        return templateId != null && templateId.equals("0");
    }
}
