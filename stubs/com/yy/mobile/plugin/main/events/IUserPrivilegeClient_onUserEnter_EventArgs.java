// Stand-in for the host's bus event of a user entering the current channel with the privilege (noble/guard title) they hold, empty for none.
package com.yy.mobile.plugin.main.events;

public final class IUserPrivilegeClient_onUserEnter_EventArgs {
    private final long mUid;
    private final String mNick;
    private final String mPrivilege;

    public IUserPrivilegeClient_onUserEnter_EventArgs(long uid, String nick, String privilege) {
        mUid = uid;
        mNick = nick;
        mPrivilege = privilege;
    }

    public long getUid() {
        return mUid;
    }

    public String getNick() {
        return mNick;
    }

    public String getPrivilege() {
        return mPrivilege;
    }
}
