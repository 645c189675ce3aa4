// Stand-in for the host's bus event sent when the channel's mic switches to the anchor.
package com.yy.mobile.plugin.main.events;

public final class IChannelMicStateClient_channelMicStateisOpen_EventArgs {
}
