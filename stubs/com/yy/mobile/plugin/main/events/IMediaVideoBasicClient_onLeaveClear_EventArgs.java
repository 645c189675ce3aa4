// Stand-in for the host's bus event sent when the media is cleared on leaving a channel.
package com.yy.mobile.plugin.main.events;

public final class IMediaVideoBasicClient_onLeaveClear_EventArgs {
}
