/*
 * Holds the server's answer to a text chat send: a numeric reason code, the user and channel ids,
 * and extra properties keyed by small integers. Reason 0 means the message passed; the other
 * constants name the limits that blocked it.
 */
package com.duowan.mobile.basemedia.api.channel.basechannel;

import android.util.SparseArray;

import com.garvato.core.basechannel.MessageBase;

/**
 * @ClassName: TextChatSvcResult
 * @Description: 描述聊天发送失败的原因
 */
public class TextChatSvcResult extends MessageBase {
    /* 返回结果 */
    public static final int PASS = 0;
    /**
     * The reason codes run from 1 to 34 with 22 and 33 unassigned, so a received reason may match
     * no constant here and callers need a fallback branch.
     */
    public static final int GLOBAL_BLACK_LIST = 1;
    public static final int TID_NOT_FOUND = 2;
    public static final int SID_NOT_FOUND = 3;
    public static final int USER_NOT_EXIST = 4;
    public static final int CHAN_DISABLE_TEXT = 5;
    public static final int USR_DISABLE_TEXT = 6;
    public static final int VISITOR_DISALBE_TEXT = 7;
    public static final int ACCESS_TIME_LIMIT = 8;
    public static final int INTERVAL_TIME_LIMIT = 9;
    public static final int BIND_PHONE_LIMIT = 10;
    public static final int TEXT_COUNTER_LIMITED = 11;
    public static final int FILTER_LIMITED = 12;
    public static final int CHAN_TIMEOUT = 13;
    public static final int ROLE_TIMEOUT = 14;
    public static final int ONLINE_TIMEOUT = 15;
    public static final int DISABLE_TIMEOUT = 16;
    public static final int ANONYMOUS_UID = 17;
    public static final int REQ_LIMITED = 18;
    public static final int TEXT_MAX_LONG_LIMITED = 19;
    public static final int TEXT_LENGTH_LIMITED = 20;
    public static final int TICKET_OR_URL_LIMITED = 21;
    public static final int REN_PIN_LIMITED = 23;
    public static final int REN_BAN_TIME_SEC = 24;
    public static final int POLICE_LIMITED = 25;
    public static final int VIP_EXPRESSION_TOO_MUCH_LIMITED = 26;
    public static final int TICKET_TOO_MUCH = 27;
    public static final int SPECIFIC_TICKET_TOO_MUCH = 28;
    public static final int TICK_LIMITED = 29;
    public static final int URL_LIMITED = 30;
    public static final int NORNAL_TEXT_INTERVAL_LIMITED = 31;
    public static final int MANAGER_TEXT_INTERVAL_LIMITED = 32;
    public static final int RENPIN_UNIFY_RES = 34;

    public static final String UINFO_INVALID_STR = "";

    /**
     * These are keys into props and are separate from the reason codes, so key 1 here and reason 1
     * are unrelated even though the numbers overlap.
     */
    public static final int PROP_ACCESS_WAITING_TIME = 1;
    public static final int PROP_INTERVAL_LEFT_TIME = 2;
    public static final int PROP_TEXT_LIMIT_LENGTH = 3;
    public static final int PROP_FILTER_LIMIT_REASON = 4;
    public static final int PROP_GLOBAL_FILTER_RESCODE = 5;
    /**
     * 错误码
     */
    public int reason;


    public long uid;

    public long sid;

    public long topSid;

    /**
     * Values arrive as raw bytes with no encoding stated here, so each reader must decode the
     * entry for its own key. A missing key returns null from SparseArray.get.
     */
    public SparseArray<byte[]> props;
}
