// Stand-in for the host's chat-room API: keeps the channel that is set as the current chat room.
package com.yy.mobile.baseapi.chatroom;

public class ChatRoomApi {

    private static final ChatRoomApi INSTANCE = new ChatRoomApi();

    private long mSid = -1;
    private long mSsid = -1;
    private boolean mEnt;

    public static ChatRoomApi getInstance() {
        return INSTANCE;
    }

    /** The channel sid/ssid is the current chat room from now on; (-1, -1) clears it. */
    public void setChatRoomInfo(long sid, long ssid) {
        mSid = sid;
        mSsid = ssid;
    }

    /** The host's side: whether the current chat room is an entertainment chat room. */
    public void setEntChatRoom(boolean ent) {
        mEnt = ent;
    }

    public boolean isChatRoom(long sid, long ssid) {
        return sid == mSid && ssid == mSsid && sid != -1;
    }

    public boolean isEntChatRoom(long sid, long ssid) {
        return mEnt && isChatRoom(sid, ssid);
    }
}
