package com.duowan.mobile.basemedia.api.channel.basechannel;

import com.garvato.core.basechannel.MessageBase;

import java.util.List;

/**
 * @ClassName: PushOnlineUser
 * @Description: 推送在线用户变化
 */
public class PushOnlineUser extends MessageBase {

    /**
     * 需要移除的人
     */
    public List<Long> removes;
    /**
     * 需要添加，或更新的人
     */
    public UserInfoProperties[] updates;
}
