/*
 * Carries a kick or ban notice for one user: who was affected, which channel it came from, how
 * long it lasts and why.
 */
package com.duowan.mobile.basemedia.api.channel.basechannel;

import com.garvato.core.basechannel.MessageBase;

/**
 * @ClassName: SessKickoff
 * @Description: 踢人或禁言
 */
public class SessKickoff extends MessageBase {

    /**
     * Values for kickType. The field itself is a plain int, and nothing here restricts it to these
     * four values.
     */
    public static final int KICK_OFF = 0;
    public static final int BAN_ID = 1;
    public static final int BAN_IP = 2;
    public static final int BAN_PC = 3;
    /**
     * 被踢或禁言的人
     */
    public long uid;

    public long sid;

    /**
     * 踢人或禁言发出的频道
     */
    public long toCh;
    /**
     * 禁止时间，单位秒
     */
    public int secs;
    /**
     * 踢人&禁言类型 0 踢人 1 封id 2 封ip 3 封pc
     */
    public int kickType;

    /**
     * 踢人或禁言的原因
     */
    public String reason;

    public boolean isTopSid;

    public long admin;

}
