// Stand-in for the host's bus event sent when a user's channel role changes.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_onChannelRolesChange_EventArgs {
    /** The change: the admin who made it and the role now held. */
    public static final class Role {
        public final long admin;
        public final int role;

        public Role(long admin, int role) {
            this.admin = admin;
            this.role = role;
        }
    }

    private final Role mRole;

    public IChannelLinkClient_onChannelRolesChange_EventArgs(Role role) {
        mRole = role;
    }

    public Role getRole() {
        return mRole;
    }
}
