/*
 * Declares the private one-to-one chat contract inside a channel: sending real, fake or prebuilt
 * SessOneChat messages, keeping the message list and latest message for the current chat, counting
 * unread messages, toggling the unread dot and managing a safety notice. It extends IBaseCore like
 * the other cores.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import com.yy.mobile.annotation.ImplementationInfo;
import com.garvato.core.IBaseCore;
import com.garvato.core.basechannel.SessOneChat;
import com.garvato.core.channel.ChannelOneChat0neMessage;

import java.util.List;

/**
 *  私聊
 */
@ImplementationInfo(implClassName = "PrivateChatCoreImp", pluginName = "livebasebiz")
public interface IPrivateChatCore extends IBaseCore {

    /**
     * 一对多头像 聊天
     */
    void sendChannelOneChat0ne(long sid, String sname, String text);

    void sendFakeChannelOneChatOne(long ssid, String sender, String content);

    void sendChannelOneChatOne(SessOneChat msg);

    /**
     * 一对多头像 聊天, 消息数据源
     */
    List<ChannelOneChat0neMessage> getChannelOneChat0neMessageList();

    /**
     * 一对多头像 聊天, 最新聊天消息
     */
    ChannelOneChat0neMessage getLastChannelOneChat0neMessage();

    void setLastChannelOneChat0neMessage(ChannelOneChat0neMessage last);

    /**
     * Unread counts are read per sid, but resetUnReadMessageCount takes no sid and so is not
     * limited to one sender.
     */
    int getUnReadMessageCount(long sid);

    void resetUnReadMessageCount();

    /**
     * 一对多头像 聊天, 从开始聊天到结束, 重置此次聊天的所有数据
     */
    void resetChannelOneChat0neMessageList();

    /**
     * 未读消息红点状态
     */
    void unReadMessageCountState(boolean isOpen);

    boolean isShowYYSafeNotice();

    void resetYYSafeNoticeTime();
}
