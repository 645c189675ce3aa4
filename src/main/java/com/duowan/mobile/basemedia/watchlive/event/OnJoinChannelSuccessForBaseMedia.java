/*
 * Wraps an IChannelLinkClient_onJoinChannelSuccess_EventArgs in a separate event type; the wrapped
 * event is set once in the constructor and getEvent returns it unchanged.
 */
package com.duowan.mobile.basemedia.watchlive.event;

import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;

public class OnJoinChannelSuccessForBaseMedia {

    private IChannelLinkClient_onJoinChannelSuccess_EventArgs event;

    public OnJoinChannelSuccessForBaseMedia(IChannelLinkClient_onJoinChannelSuccess_EventArgs event) {
        this.event = event;
    }

    public IChannelLinkClient_onJoinChannelSuccess_EventArgs getEvent() {
        return event;
    }
}
