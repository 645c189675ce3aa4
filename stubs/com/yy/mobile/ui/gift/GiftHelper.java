// Stand-in for the host's gift helper: the result codes of sending a paid gift and a free gift (prop).
package com.yy.mobile.ui.gift;

public final class GiftHelper {

    public static final int PAID_GIFT_PROPS_SUCCESSFUL = 0;
    public static final int PAID_GIFT_PROPS_NOT_ENOUCH = 1;
    public static final int PAID_GIFT_PROPS_SENDTOONESELF = 2;
    public static final int PAID_GIFT_PROPS_NOTONFIRSTMIC = 3;
    public static final int PAID_GIFT_PROPS_TICKET_NOTASINGER = 4;
    public static final int PAID_GIFT_PROPS_UNUSE = 5;
    public static final int PAID_GIFT_PROPS_EXCEED_LIMIT = 6;
    public static final int PAID_GIFT_PROPS_USER_OP_FREQUENTLY = 7;
    public static final int PAID_GIFT_PROPS_USER_NOT_IN_MATCH = 8;
    public static final int PAID_GIFT_PROPS_VOTESRV_ERR = 9;
    public static final int PAID_GIFT_PROPS_VOTE_ALREADY_END = 10;
    public static final int PAID_GIFT_PROPS_VOTE_PAUSE = 11;
    public static final int PAID_GIFT_PROPS_YB_FREEZE = 12;
    public static final int PAID_GIFT_PROPS_ACCOUNT_FREEZE = 13;
    public static final int PAID_GIFT_PROPS_LOCK_MONEY = 14;
    public static final int PAID_GIFT_PROPS_SEND_GUARD_GIFT = 15;

    public static final int FREE_GIFT_PROPS_SENDTOONESELF = 101;
    public static final int FREE_GIFT_PROPS_NOTONFIRSTMIC = 102;
    public static final int FREE_GIFT_PROPS_TICKET_NOTASINGER = 103;
    public static final int FREE_GIFT_PROPS_NO_BINDING = 104;
    public static final int FREE_GIFT_PROPS_PC_LIMIT = 105;
    public static final int FREE_GIFT_PROPS_TIME_LIMIT = 106;
    public static final int FREE_GIFT_PROPS_VOTE_PAUSE = 107;
    public static final int FREE_GIFT_PROPS_ACT_END = 108;
    public static final int FREE_GIFT_PROPS_NOT_ENOUGH = 109;

    private GiftHelper() {
    }
}
