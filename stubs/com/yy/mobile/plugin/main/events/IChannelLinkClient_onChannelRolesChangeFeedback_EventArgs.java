// Stand-in for the host's bus event with the nick of the user whose channel role was changed.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs {
    private final String mNick;

    public IChannelLinkClient_onChannelRolesChangeFeedback_EventArgs(String nick) {
        mNick = nick;
    }
}
