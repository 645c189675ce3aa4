/*
 * Holds a punish text and a punish duration as a pair of final values fixed at construction.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onDPunish_EventArgs {
    private final String mPunishContent;
    private final long mPunishDuration;
    /**
     * Neither value is validated, so a null content or a negative duration is stored as given.
     */
    public IMobileLiveClient_onDPunish_EventArgs(String _punishContent,long _punishDuration) {
        this.mPunishContent=_punishContent;
        this.mPunishDuration=_punishDuration;
    }

    public  String getPunishContent(){return mPunishContent;}
    public  long getPunishDuration(){return mPunishDuration;}
}
