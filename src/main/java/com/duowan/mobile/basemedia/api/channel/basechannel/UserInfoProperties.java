/*
 * Wraps a user's properties as two sparse maps, one of integers and one of byte strings, both
 * keyed by the UINFO_ constants. The id getters read from the integer map and return the values as
 * unsigned 32-bit numbers.
 */
package com.duowan.mobile.basemedia.api.channel.basechannel;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class UserInfoProperties {
    /**
     * 此处的值要和YY java,client的数据对应
     */
    public static final int UINFO_UID = 1;
    public static final int UINFO_YYID = 2;
    public static final int UINFO_SEX = 3;
    public static final int UINFO_TOPSID = 4;
    public static final int UINFO_SUBSID = 5;
    public static final int UINFO_NICK = 100;
    public static final int UINFO_SIGN = 101;
    public static final int UINFO_UDB = 102;
    public static final int UINFO_COOKIE = 103;
    public static final int UINFO_PASSPORT = 104;
    public static final int UINFO_EXT = 105;
    public static final int UINFO_ROLE = 106;
    public static final int UINFO_VIP = 107;

    public static final int UINFO_INVALID_VALUE = -1;
    public static final String UINFO_INVALID_STR = "";

    public SparseIntArray intVal;
    public SparseArray<byte[]> strVal;

    /**
     * Masks off the sign so ids above 2^31 read correctly; for example, -2147483648 becomes
     * 2147483648.
     */
    private static long getUnsignedInt(int data) {
        return data & 0xFFFFFFFFL;
    }

    public int getIntVal(int key) {
        // A null map and a missing key both return -1.
        return intVal != null ? intVal.get(key, UINFO_INVALID_VALUE) : UINFO_INVALID_VALUE;
    }

    public byte[] getStrVal(int key) {
        // A null map returns null, but a missing key returns an empty byte array, so callers must
        // handle both cases.
        return strVal != null ? strVal.get(key, UINFO_INVALID_STR.getBytes()) : null;
    }

    public long getUid() {
        // A missing uid reads as -1, which becomes 4294967295 once made unsigned, not -1; compare
        // against 4294967295 when testing for absence.
        return getUnsignedInt(getIntVal(UINFO_UID));
    }

    public long getTopSid() {
        return getUnsignedInt(getIntVal(UINFO_TOPSID));
    }

    public long getSubSid() {
        return getUnsignedInt(getIntVal(UINFO_SUBSID));
    }
}
