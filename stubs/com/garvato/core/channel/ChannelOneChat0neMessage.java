// Stand-in for the host's data type of a private chat message; the plug-in only passes it on.
package com.garvato.core.channel;

public final class ChannelOneChat0neMessage {
}
