/*
 * Hook that inspects a ChatMsgInfo and returns the version to send.
 */
package com.duowan.mobile.livebasebiz.privatechat;

public interface ChatMsgCheckCallBack {
    ChatMsgInfo getCheckedMsg(ChatMsgInfo msgInfo);
}
