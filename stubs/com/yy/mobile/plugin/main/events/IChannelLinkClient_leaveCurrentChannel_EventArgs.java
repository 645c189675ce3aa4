// Stand-in for the host's bus event sent when the current channel is left.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_leaveCurrentChannel_EventArgs {
}
