/*
 * Holds one notify message, a warning flag and a punish id, each set once by the constructor and
 * read back through plain getters.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onCPublish_EventArgs {
    private final String mNotifyMessage;
    private final boolean mIsWraning;
    private final String punishId;
    /**
     * Arguments map by position: message, warning flag, then punish id, and none of them is
     * checked for null.
     */
    public IMobileLiveClient_onCPublish_EventArgs(String _notifyMessage,boolean _isWraning,String punishId) {
        this.mNotifyMessage=_notifyMessage;
        this.mIsWraning=_isWraning;
        this.punishId = punishId;
    }

    public String getPunishId() {
        return punishId;
    }

    public  String getNotifyMessage(){return mNotifyMessage;}
    public  boolean getIsWraning(){return mIsWraning;}
}
