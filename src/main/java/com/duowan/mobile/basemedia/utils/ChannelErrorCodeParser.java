/*
 * Converts numeric channel results into user-facing text by loading string resources through the
 * passed Context. The two static methods share no state apart from the log tag, and they need no
 * particular call order. parseJoinError maps a join result code to a single resource, but text
 * supplied by the server takes precedence. parseKickoffString builds a kick-off notice by joining
 * resource strings with optional audit text. Callers need a Context that can resolve these
 * resources, because each branch calls getString on it.
 */
package com.duowan.mobile.basemedia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.mobile.basemedia.R;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

/**
 * Turns channel join and kick-off codes into user-facing text from string resources.
 */
public class ChannelErrorCodeParser {
    /**
     * The tag is written only by the MLog call in parseJoinError, and parseKickoffString does no
     * logging.
     */
    private static String TAG = "ChannelErrorCodeParser";

    /**
     * A non-empty resMessage is always returned as is; resCode is read only when resMessage is
     * empty. Codes with no case of their own get str_other_error, so every code yields some
     * message.
     */
    public static String parseJoinError(Context context, int resCode, String resMessage, boolean joinChannelTopSid) {
        // Logging comes before the early return, so every call records both the code and the
        // message, including calls that return resMessage unchanged.
        MLog.info(TAG, "parseJoinError: code:%d, msg:%s", resCode, resMessage);
        if (!StringUtils.isEmpty(resMessage)) {
            return resMessage;
        }
        // Every case and the default assign resString, so Java's definite-assignment check lets
        // the return read it without an initial value.
        String resString;
        switch (resCode) {
            case 0:
                resString = context.getString(R.string.str_user_kick_off);
                break;
            case 1:
                resString = context.getString(R.string.str_user_ban_id);
                break;
            case 2:
                resString = context.getString(R.string.str_user_ban_ip);
                break;
            case 3:
                resString = context.getString(R.string.str_user_ban_pc);
                break;
            case 4:
                resString = context.getString(R.string.str_user_login_success);
                break;
            case 5:
                resString = context.getString(R.string.str_forbid_other_join_channel);
                break;
            case 6:
                resString = context.getString(R.string.str_user_need_passwd);
                break;
            case 7:
                resString = context.getString(R.string.str_user_mutijoin);
                break;
            case 8:
                resString = context.getString(R.string.str_user_mutijoin_err_mode);
                break;
            case 9:
                resString = context.getString(R.string.str_user_mutijoin_timeout);
                break;
            // Three codes share the channel-full text; further aliases belong here rather than in
            // separate cases.
            case 10:
            // Code 17 falls through to the case 405 label, so codes 10, 17 and 405 all end at the
            // same getString call.
            case 17:
            case 405:
                resString = context.getString(R.string.str_channel_full_title);
                break;
            case 11:
                resString = context.getString(R.string.str_channel_congest);
                break;
            case 12:
                resString = context.getString(R.string.str_channel_not_exist);
                break;
            case 13:
                resString = context.getString(R.string.str_channel_frozen);
                break;
            case 14:
                resString = context.getString(R.string.str_channel_locked);
                break;
            case 15:
                resString = context.getString(R.string.str_channel_asid_recyled);
                break;
            case 16:
                resString = context.getString(R.string.str_user_login_topsid_limit);
                break;
            case 18:
                resString = context.getString(R.string.str_channel_subsid_limit);
                break;
            case 19:
                // This is the only code whose text depends on joinChannelTopSid, which picks the
                // top-channel or the regular guest limit text.
                if (joinChannelTopSid) {
                    resString = context.getString(R.string.str_top_guest_access_limit);
                } else {
                    resString = context.getString(R.string.str_guest_access_limit);
                }
                break;
            case 20:
                resString = context.getString(R.string.str_channel_vip_limit);
                break;
            case 21:
                resString = context.getString(R.string.str_channel_charge_limit);
                break;
            case 22:
                resString = context.getString(R.string.str_channel_app_limit);
                break;
            // Codes form separate ranges: 0 to 22, 403 to 405, 1000 to 1004, 2000 to 2002, 3000
            // and 4000 to 4002. Any value between these ranges goes to the default.
            case 403:
                resString = context.getString(R.string.str_join_channel_error_forbid_guest);
                break;
            case 404:
                resString = context.getString(R.string.str_join_subchannel_nochanenl_error);
                break;
            // Codes 1000 to 1004 map to general failure texts (network, database, timeout, server
            // and unknown), not to channel-specific ones.
            case 1000:
                resString = context.getString(R.string.str_network_error);
                break;
            case 1001:
                resString = context.getString(R.string.str_db_error);
                break;
            case 1002:
                resString = context.getString(R.string.str_timeout_error);
                break;
            case 1003:
                resString = context.getString(R.string.str_server_error);
                break;
            case 1004:
                resString = context.getString(R.string.str_unknown_error);
                break;
            // Codes 2000 to 2002 use the auth-prefixed resources. Codes 4001 and 4002 use similar
            // user texts without that prefix, so the two groups can show different wording.
            case 2000:
                resString = context.getString(R.string.str_auth_user_not_exist_error);
                break;
            case 2001:
                resString = context.getString(R.string.str_auth_password_error);
                break;
            case 2002:
                resString = context.getString(R.string.str_auth_user_banned_error);
                break;
            case 3000:
                resString = context.getString(R.string.str_no_channel_error);
                break;
            case 4000:
                resString = context.getString(R.string.str_channel_password_error);
                break;
            case 4001:
                resString = context.getString(R.string.str_user_banned_error);
                break;
            case 4002:
                resString = context.getString(R.string.str_user_not_exist_error);
                break;
            // Code 23, code 406 and any negative code all arrive here and get str_other_error.
            default:
                resString = context.getString(R.string.str_other_error);
        }
        return resString;
    }

    /**
     * Builds a kick-off notice. The parameter order differs from parseJoinError: kickReason comes
     * before context, and the audit text is last.
     */
    public static String parseKickoffString(int kickReason, Context context, String auditText) {
        // Every branch assigns string, so the method returns a composed resource text or the audit
        // text and never an unassigned value.
        String string;
        switch (kickReason) {
            case 0:
                // Reason 0 shows audit text alone, without the reason prefix that the other
                // reasons add.
                if (!TextUtils.isEmpty(auditText)) {
                    // TextUtils.isEmpty treats null and "" alike, so either value sends reason 0
                    // to the plain admin kick-off text instead.
                    string = auditText;
                } else {
                    string = context.getString(R.string.str_channel_kickoff_admin);
                }
                break;
            // Reasons 1 to 3 use the same ban resources as join codes 1 to 3 in parseJoinError:
            // ID, IP and PC bans.
            case 1:
                if (!TextUtils.isEmpty(auditText)) {
                    // With audit text "x" this gives ban text, then the reason prefix, then "x".
                    // Without audit text it gives the admin kick-off text followed by the ban
                    // text.
                    string = context.getString(R.string.str_user_ban_id) +
                            context.getString(R.string.str_channel_kickoff_admin_reason) + auditText;
                } else {
                    // The strings are concatenated with no separator, so any spacing or
                    // punctuation between the two parts must come from the resource texts.
                    string = context.getString(R.string.str_channel_kickoff_admin) +
                            context.getString(R.string.str_user_ban_id);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(auditText)) {
                    // Reason 2 follows the same pattern as reason 1 but with the IP-ban text. With
                    // audit text "x" it yields the IP-ban text, then the reason prefix, then "x".
                    string = context.getString(R.string.str_user_ban_ip) +
                            context.getString(R.string.str_channel_kickoff_admin_reason) + auditText;
                } else {
                    string = context.getString(R.string.str_channel_kickoff_admin) +
                            context.getString(R.string.str_user_ban_ip);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(auditText)) {
                    // Reason 3 repeats the pattern with the PC-ban text. A new ban reason would
                    // need its own case here to get a ban prefix.
                    string = context.getString(R.string.str_user_ban_pc) +
                            context.getString(R.string.str_channel_kickoff_admin_reason) + auditText;
                } else {
                    string = context.getString(R.string.str_channel_kickoff_admin) +
                            context.getString(R.string.str_user_ban_pc);
                }
                break;
            default:
                // Other reasons still produce a message: the reason prefix plus the audit text, or
                // the plain admin kick-off text.
                if (!TextUtils.isEmpty(auditText)) {
                    // Reason 7 with audit text "spam" gives the reason prefix followed directly by
                    // "spam", and no ban text is added.
                    string = context.getString(R.string.str_channel_kickoff_admin_reason) + auditText;
                } else {
                    string = context.getString(R.string.str_channel_kickoff_admin);
                }
        }
        // Each call fetches its resources again through getString, so a change of Context or
        // locale affects the next call's text.
        return string;
    }
}
