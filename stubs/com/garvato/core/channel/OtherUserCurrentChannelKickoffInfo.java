// Stand-in for the host's data type of another user's kick-off from the current channel; the plug-in only passes it on.
package com.garvato.core.channel;

public final class OtherUserCurrentChannelKickoffInfo {
}
