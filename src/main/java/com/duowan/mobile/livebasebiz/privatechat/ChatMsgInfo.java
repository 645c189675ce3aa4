/*
 * Carries one outgoing chat message: its original and final text, send flags and length.
 */
package com.duowan.mobile.livebasebiz.privatechat;

public class ChatMsgInfo {


    /**
     * 需要发送的
     */
    public String msgToSend;
    public String originMsg;

    public boolean shouldSend;

    public boolean shouldKeepMsg;

    public int msgLength;

    public String mIsDefaultChat;

}
