/*
 * Shared co-hosting constants: respond type codes, a refuse error code, preference key names for
 * the viewer permission cache, and login status strings.
 */
package com.duowan.mobile.livebasebiz.lianmai;

public class LianMaiConstant {

    /**
     * Codes 0 and 1 are inviter-side actions (invite, cancel); codes 2 to 4 are invitee-side
     * actions (accept, refuse, cancel).
     */
    public static final int SERVER_RESPOND_TYPE_INVITER_INVITE = 0;
    public static final int SERVER_RESPOND_TYPE_INVITER_CANCEL = 1;
    public static final int SERVER_RESPOND_TYPE_INVITEE_ACCEPT = 2;
    public static final int SERVER_RESPOND_TYPE_INVITEE_REFUSE = 3;
    public static final int SERVER_RESPOND_TYPE_INVITEE_CANCEL = 4;


    public static final String LIANMAI_REFUSE_ERROR_CODE = "1";


    public static final String VIEWER_LIANMAI_AUTH_TIME = "PREF_VIEWER_LIANMAI_AUTH_TIME";
    public static final String VIEWER_LIANMAI_AUTH = "PREF_VIEWER_LIANMAI_AUTH";
    public static final String VIEWER_LIANMAI_AUTH_KEY = "PREF_VIEWER_LIANMAI_AUTH_KEY";
    public static final String LIANMAI_AUTH_STAUS_NOT_LOGIN = "0";
    public static final String LIANMAI_AUTH_STAUS_LOGINED = "1";


}
