/*
 * An immutable event payload. It carries a user id, a landscape flag and an icon URL, all fixed in
 * the constructor and read back through getters.
 */
package com.yy.mobile.plugin.main.event;

public final class IAnchorInfoCardClient_onShowAnchorCardWithTLove_EventArgs {
    private final long mUid;

    private final boolean mIslandscape;

    private final String mIconUrl;

    public IAnchorInfoCardClient_onShowAnchorCardWithTLove_EventArgs(long uid, boolean islandscape, String iconUrl) {
        mUid = uid;
        mIslandscape = islandscape;
        mIconUrl = iconUrl;
    }

    public long getUid() {
        return mUid;
    }

    public boolean getIslandscape() {
        return mIslandscape;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

}
