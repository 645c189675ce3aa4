package com.duowan.mobile.basemedia.api.channel.basechannel;

import com.garvato.core.basechannel.MessageBase;

/**
 * @ClassName: OneChatText
 * @Description: 单条聊天消息
 */
public class OneChatText extends MessageBase {

    /**
     * 发送人id
     */
    public long from;

    /**
     * 发送人的昵称
     */
    public String nick;

    /**
     * 消息内容
     */
    public String text;

}
