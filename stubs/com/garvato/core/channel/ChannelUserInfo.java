// Stand-in for the host's data type of a user's info in a channel; the plug-in only passes it on.
package com.garvato.core.channel;

public final class ChannelUserInfo {
}
