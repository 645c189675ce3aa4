// Stand-in for the host's bus event sent while a channel is being joined.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_onJoinChannelProgress_EventArgs {
}
