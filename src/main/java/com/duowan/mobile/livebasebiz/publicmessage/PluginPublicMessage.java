/*
 * A ChannelMessage subclass with a plugin id field, which defaults to an empty string. Instead of
 * the usual handling, it hands itself to the live room bus as a revenue message event.
 */
package com.duowan.mobile.livebasebiz.publicmessage;

import com.duowan.mobile.basemedia.api.LiveRoomRxBus;
import com.duowan.mobile.livebasebiz.event.IPublicChatBroadcastClient_appendRevenueMessage_EventArgs;
import com.duowan.mobile.livebasebiz.event.MarqueePriority;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.IPublicChatConfig;

@DontProguardClass
public class PluginPublicMessage extends ChannelMessage {
    //插件 ID
    public String pluginId = "";

    public PluginPublicMessage() {
        super();
    }

    public PluginPublicMessage(PluginPublicMessage message) {
        super(message);
    }

    /**
     * Each call posts this message on the bus with PLANE priority and returns true; the config
     * argument is not read.
     */
    @Override
    public boolean onInterceptBeforeParse(IPublicChatConfig config) {
        LiveRoomRxBus.getInstance().post(
            new IPublicChatBroadcastClient_appendRevenueMessage_EventArgs(this, MarqueePriority.PLANE));

        return true;
    }
}
