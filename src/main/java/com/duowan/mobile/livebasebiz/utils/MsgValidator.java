/*
 * Validates chat message text through an eagerly created singleton and offers static pattern
 * helpers. valid rejects blank text, accepts ticket messages and the logged-in user's own
 * messages, and rejects emoji messages from others. The private repeat check keeps per-uid static
 * state in two maps and scores similarity with getSimilar, which strips punctuation and compares
 * by Levenshtein distance. Separate helpers detect emails, mobile numbers and URLs, and a string
 * filter list can be extended at runtime.
 */
package com.duowan.mobile.livebasebiz.utils;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.richtext.ChannelImageEmoticonFilter;
import com.yy.mobile.richtext.ChannelTicketFilter;
import com.yy.mobile.richtext.YGroupTicketFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 房间消息校验类.
 */
public class MsgValidator {
    private static final String TAG = "MsgValidator";
    private static final int LEAST_MATCH_LENGTH = 20;   // 最少匹配长度
    private static final double LEAST_MATCH_POINT = 0.9D;   // 重复率
    /**
     * Counts, per uid, how many long messages scored at least 0.9 similar to that uid's stored
     * message.
     */
    private static Map<Long, AtomicInteger> repeateCountMap = new HashMap<>();
    /**
     * Holds the first message of at least 20 characters seen for each uid; later messages are
     * compared against it but never replace it.
     */
    private static Map<Long, String> repeateMsgMap = new HashMap<>();
    private static MsgValidator msgFilter = new MsgValidator();
    private static final int MAX_REPEATE_COUNT = 10;

    //频道聊天过滤字符串
    private static List<String> ChannrlChatStrFilterList = new ArrayList<String>() {
        {
            add("<?xml");
            add("yy://");
        }
    };

    public static final int CHANNEL_CHAT_MAX_LEN = 100;
    public static final int PRIVATE_CHAT_MAX_LEN = 500;

    private MsgValidator() {
    }

    public static MsgValidator getInstance() {
        return msgFilter;
    }

    /**
     * 校验是否重复信息.
     *
     * @param uid UID.
     * @param msg 消息.
     * @return boolean 是否重复内容.
     */
    private boolean isReqeateMsg(Long uid, String msg) {
        // A uid is reported as repeating only once its count exceeds 10, so the call that raises
        // the count from 10 to 11 still returns false and the next call returns true.
        AtomicInteger count = repeateCountMap.get(uid);
        if (count != null) {
            if (count.intValue() > MAX_REPEATE_COUNT) {
                return true;
            }
        }
        // Messages shorter than 20 characters are neither stored nor counted.
        if (msg.length() < LEAST_MATCH_LENGTH) {
            return false;
        }
        String lastMsg = repeateMsgMap.get(uid);
        if (lastMsg == null) {
            repeateMsgMap.put(uid, msg);
        } else {
            if (getSimilar(msg, lastMsg) >= LEAST_MATCH_POINT) {
                if (count == null) {
                    count = new AtomicInteger(0);
                    repeateCountMap.put(uid, count);
                }
                count.incrementAndGet();
            }
        }

        return false;
    }

    /**
     * 是否是合法的文字消息.
     *
     * @param uid 发送人的UID
     * @param msg 发送的文字消息
     *
     * @return boolean 合法性
     */
    public boolean valid(Long uid, String msg, int length) {
        // Rejects null, empty and whitespace-only text before any other check.
        if (FP.empty(msg) || FP.empty(msg.trim())) {
            return false;
        }

        if (ChannelTicketFilter.isChannelTicketMessage(msg) || YGroupTicketFilter.isYGroupTicketMessage(msg)) {
            return true;
        } else if ((LoginUtil.isLogined() && LoginUtil.getUid() == uid))        // 自己的消息不验证内容
            return true;
        else {
            if (ChannelImageEmoticonFilter.isEmojiMessage(msg)) {
                //屏蔽频道 只能发文字消息
                return false;
            }
        }


        return true;
    }

    /**
     * 匹配Email.
     */
    public static Pattern email = Pattern.compile("\\w+(\\.\\w+)*@\\w+(\\.\\w+)+");

    public static boolean matchEmail(String msg) {
        Matcher m = email.matcher(msg);
        return m.find();
    }

    /**
     * 匹配手机号.
     */
    public static Pattern mobile = Pattern.compile("((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}");

    public static boolean matchMobile(String msg) {
        Matcher m = mobile.matcher(msg);
        return m.find();
    }

    /**
     * 匹配网址.
     */
    public static Pattern url = Pattern.compile("(http://|ftp://|https://|www|rtsp://|igmp://|file://|rtspt://|rtspu://)?[^\u4e00-\u9fbb\\s]*?\\.(com|net|cn|me|tw|fr|htm|html|php|jpg|png|asp|css|bmp|ico|js|xml|swf)[^\u4e00-\u9fbb\\s]*");

    public static boolean matchUrl(String msg) {
        Matcher m = url.matcher(msg);
        boolean result = false;
        // Checks every match and returns true on the first one containing neither excluded domain,
        // so text whose only URLs are on those domains yields false.
        while (m.find()) {
            // 需要过滤掉官网
            if ((m.group().indexOf("yy.com") == -1) &&
                    (m.group().indexOf("duowan.com") == -1)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 清洗掉标点符号.
     */
    public static String replacePunChar(String c) {

        //标点    ： \\pP
        //空白分隔符：   \\pZ
        //数学符号    ： \\pS
        //各种文字的重音符号 ： \\pM
        //控制字符    ： \\pC
        String regex = "[\\pP\\pZ\\pS\\pM\\pC]";
        // Removes punctuation, separators, symbols, marks and control characters, so "a, b!"
        // becomes "ab".
        c = c.replaceAll(regex, "");

        return c;
    }

    /**
     * 计算文本相似度.
     * @param content 当前消息.
     * @param lastContent 历史消息。
     */
    public static double getSimilar(String content, String lastContent) {
        int ld = StringUtils.getLevenshteinDistance(replacePunChar(content), replacePunChar(lastContent));
        // Distance uses the stripped strings but the divisor uses the original lengths; for
        // example, "abcdefghij" against "abcdefghik" has distance 1 over length 10, giving 0.9,
        // which meets the repeat threshold.
        return 1 - (double) ld / Math.max(content.length(), lastContent.length());
    }

    //频道消息过滤，特殊字符或字符串
    public static boolean containChannelChatFilter(String msg, String strFilter) {
        // A plain substring test against the given string only; it does not read the filter list.
        return msg.contains(strFilter);
    }

    /**
     * 添加频道聊天过滤字符串
     */
    public static void addStrFilter(String strFilter) {
        // Appends without checking for duplicates.
        ChannrlChatStrFilterList.add(strFilter);
    }
}
