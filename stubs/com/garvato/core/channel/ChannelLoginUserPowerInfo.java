// Stand-in for the host's data type of the login user's powers in a channel; the plug-in only passes it on.
package com.garvato.core.channel;

public final class ChannelLoginUserPowerInfo {
}
