// Stand-in for the host's channel state: whether the user is in a channel.
package com.garvato.core.channel;

public enum ChannelState { No_Channel, In_Channel }
