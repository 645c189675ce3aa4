// Stand-in for the host's bus event with a barrage (danmaku) sent in the current channel: its sender, text and extend info (JSON).
package com.yy.mobile.plugin.main.events;

public final class IBarrageClient_onReceiveBarrage_EventArgs {
    private final long mUid;
    private final String mNick;
    private final String mText;
    private final String mExtend;

    public IBarrageClient_onReceiveBarrage_EventArgs(long uid, String nick, String text, String extend) {
        mUid = uid;
        mNick = nick;
        mText = text;
        mExtend = extend;
    }

    public long getUid() {
        return mUid;
    }

    public String getNick() {
        return mNick;
    }

    public String getText() {
        return mText;
    }

    public String getExtend() {
        return mExtend;
    }
}
