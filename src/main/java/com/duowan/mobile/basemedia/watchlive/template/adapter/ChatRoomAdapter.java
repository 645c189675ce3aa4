/*
 * Sends every chat room channel to ChatRoomComponentContainer and logs each decorate and lookup
 * call with the parameter's string form. It extends DefaultContainerAdapter without a type
 * argument, so both overrides work with a plain ChannelParamDecorator.
 */
package com.duowan.mobile.basemedia.watchlive.template.adapter;

import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ChannelParamDecorator;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.container.ChatRoomComponentContainer;
import com.yy.mobile.util.log.MLog;

public class ChatRoomAdapter extends DefaultContainerAdapter {
    private static final String TAG = "ChatRoomAdapter";

    @Override
    protected ChannelParamDecorator decorateParam(IChannelBaseParam baseParam) {
        MLog.info(TAG, "decorateParam called with: param = " + baseParam + "");
        return new ChannelParamDecorator(baseParam);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getContainerClz(ChannelParamDecorator param) {
        MLog.info(TAG, "getContainerClz called with: param = " + param + "");
        // The param is only logged and has no effect on the class chosen.
        return ChatRoomComponentContainer.class;
    }

}
