// Stand-in for the host's data type of a channel's admin list; the plug-in only passes it on.
package com.garvato.core.channel;

public final class ChannelAdminListInfo {
}
