/*
 * Static helpers for the live-streaming UI: masking phone numbers and emails, cutting text to a
 * length with "...", tidying and checking money strings, turning counts into short unit strings,
 * working out an age from a yyyyMMdd number, and converting colors and JSON. Each method stands
 * alone and keeps no state. The only internal chains are these: hideCentreString sends its input
 * to the email or phone masker, the email masker reuses the phone masker on the part before "@",
 * and shortString and subString measure width with calculatePlaces.
 */
package com.duowan.mobile.livebasebiz.utils;

import android.graphics.Color;
import android.util.Log;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 字符串工具类
 */
public class StringUtil {
    
    public static boolean isNullOrEmpty (CharSequence s) {
        return (s == null) || (s.length() == 0);
    }

    /**
     * Returns a fixed fallback color when the string is empty or Color.parseColor throws on a
     * malformed value, so callers always get a usable int.
     */
    public static int parseColorString(String colorStr) {
        int targetColor = 0xFF212121;
        if (FP.empty(colorStr))
            return targetColor;

        try {
            targetColor = Color.parseColor(colorStr);
        } catch (Exception e) {
            Log.e("StringUtil", "Empty Catch on parseColorString", e);
        }

        return targetColor;
    }

    /**
     * Unlike parseColorString, only null skips parsing; an empty string goes to Color.parseColor,
     * and when that throws, defaultColor is returned.
     */
    public static int parseColorStringWithDefault(String colorStr, int defaultColor) {
        if (colorStr == null) return defaultColor;

        int targetColor = defaultColor;
        try {
            targetColor = Color.parseColor(colorStr);
        } catch (Exception e) {
            Log.e("StringUtil", "Empty Catch on parseColorStringWithDefault", e);
        }

        return targetColor;
    }

    /**
     * 隐藏字符串的中间部分
     *
     * @param str 需要隐藏的字符串
     */
    public static String hideCentreString(String str) {
        // A string containing "@" is masked as an email, so the email path can rely on
        // lastIndexOf("@") finding a match.
        if (str != null && str.contains("@")) {
            return hideCentreStringForEmali(str);
        } else {
            return hideCentreStringForPhone(str);
        }
    }

    /**
     * 隐藏电子邮件的中间部分
     */
    public static String hideCentreStringForEmali(String str) {
        if (str == null)
            return "";

        String strEmail = str.substring(0, str.lastIndexOf("@"));
        String strAt = str.substring(str.lastIndexOf("@"), str.length());

        StringBuilder builder = new StringBuilder(hideCentreStringForPhone(strEmail));
        builder.append(strAt);
        return builder.toString();
    }

    /**
     * 隐藏电话号的中间部分
     */
    public static String hideCentreStringForPhone(String str) {
        if (str == null)
            return "";
        int length = str.length();
        StringBuilder builder = new StringBuilder(str);
        // From 11 chars up, the first 3 and last 4 are kept and everything between becomes one
        // "****", e.g. "abcdefghijk" becomes "abc****hijk", and a 12-char input also shrinks to
        // 11.
        if (length >= 11) {
            return builder.replace(3, length - 4, "****").toString();
        } else {
            // Shorter input keeps the same 3/11 and 4/11 proportions with integer division: length
            // 5 gives replace(1, 4) so "abcde" becomes "a****e", and length 0 gives replace(0, 0)
            // so the result is just "****".
            builder.replace((3 * length) / 11, length - (4 * length) / 11, "****");
            return builder.toString();
        }
    }

    /**
     * 按字符截断并在后面添加...,如果不超过限制，不管
     *
     * @param str         要截断的目标字符串
     * @param charscount  展示的字符个数
     */
    public static String hideEndString(String str, int charscount) {
        int length = str.length();
        if (length < charscount) {
            return str;
        }
        StringBuilder replaceBuilder = new StringBuilder(str);
        // The first charscount chars are kept and the rest is swapped for "...", e.g. ("abcdef",
        // 3) gives "abc...".
        return replaceBuilder.replace(charscount, length, "...").toString();
    }
    /**
     * 按字符截断并在后面添加...,如果不超过限制，不管
     *
     * @param str         要截断的目标字符串
     * @param charscount  展示的字符个数
     */
    public static CharSequence hideEndString(CharSequence str, int charscount) {
        int length = str.length();
        if (length < charscount) {
            return str;
        }
        // Same cut as the String version, but it builds a new String, so any spans on the input
        // CharSequence are dropped.
        return str.subSequence(0, charscount) + "...";
    }

    /**
     * 格式化金额，去掉多余的.0
     */
    public static String  payMoneyFormat(String str) {
        if (str == null)
            return "";
        if (!str.contains(".")) {
            return str;
        } else {
            StringBuilder builder = new StringBuilder(str);
            // Trailing zeros are removed only when there is a decimal point, so "100" keeps its
            // zeros: "12.500" becomes "12.5", and "12.00" becomes "12." and then "12" at the next
            // step.
            while (builder.toString().endsWith("0")) {
                builder.replace(builder.toString().length() - 1, builder.toString().length(), "");
            }
            if (builder.toString().endsWith(".")) {
                builder.replace(builder.toString().length() - 1, builder.toString().length(), "");
            }
            return builder.toString();
        }
    }

    /**
     * 验证输入金额的合法性
     */
    public static boolean isValidateMoneyAmount(String amount) {
        // Without a decimal point the amount passes, so no digit check is made here; with one, a
        // leading or trailing "." fails, and so do two or more dots, e.g. "1.2.3".
        if (!amount.contains(".")) {
            return true;
        }
        if (amount.startsWith(".")) {
            return false;
        }
        if (amount.endsWith(".")) {
            return false;
        }
        return getStringCount(amount, ".") <= 1;
    }

    /**
     * 返回字符出现的个数
     */
    public static int getStringCount(String str1, String str2) {
        int counter = 0;
        if (str1.contains(str2)) {
            // Counts non-overlapping matches by cutting the string just past each match, e.g.
            // ("a.b.c", ".") gives 2.
            while (str1.contains(str2)) {
                str1 = str1.substring(str1.indexOf(str2) + str2.length());
                counter++;
            }
            return counter;
        }
        return 0;
    }

    /**
     * 比较两个字符串是否相等
     */
    public static boolean equal(String left, String right) {
        return equal(left, right, false);
    }

    /**
     * 比较两个字符串是否相等
     *
     * @param ignorCase 是否忽略大小写
     */
    public static boolean equal(String left, String right, boolean ignorCase) {
        // Two nulls count as equal, and exactly one null counts as unequal.
        if (left == null || right == null) {
            return left == null && right == null;
        }

        if (ignorCase) {
            return left.equalsIgnoreCase(right);
        } else {
            return left.equals(right);
        }
    }

    /**
     * 兼容的方式判断是否含主题
     */
    public static boolean isTopicContain(String topicStr, String needStr) {
        if (topicStr == null) {
            return false;
        }
        // The tag must come right after "#" and end the string or be followed by a space, so
        // "#music" matches in "#music live" but not in "#musician".
        if (topicStr.endsWith("#"+needStr)) {
            return true;
        }
        if (topicStr.contains("#" + needStr + " ")) {
            return true;
        }
        return false;
    }

    /**
     * 生成分享标题，若服务端下发了则按服务端下发的来，若没下发则按照默认的
     */
    public static String genShareTitle(String local, String serviceShare) {
        // A null or empty server title falls back to the local one.
        if (!isNullOrEmpty(serviceShare)) {
            return serviceShare;
        }

        return local;
    }

    /**
     * 文本内容不为空且不以#开头则需添加#
     */
    public static String toTopic(String topicTitle) {
        if (isNullOrEmpty(topicTitle)) {
            return topicTitle;
        }
        if (topicTitle.startsWith("#")) {
            return topicTitle;
        } else {
            return "#" + topicTitle;
        }
    }

    /**
     * @param unit 单位 10000表示"万"，1000表示"千"，100000000表示"亿"
     * @param limit 小于limit时，显示原始数字
     * @param point 保留有效的小数位数
     * @param round 是否四舍五入
     * */
    public static String formatTotalNumber(int number, int unit, int limit , int point, boolean round){
        String formattedString = "";
        String suffix = "";
        // Negative counts show as "-", and a count up to and including limit is shown in full.
        if (number < 0) {
            return "-";
        }
        if (number <= limit) {
            formattedString = String.valueOf(number);
        } else {
            if (unit == 10000) {
                suffix = "万";
            } else if (unit == 1000) {
                suffix = "千";
            } else if (unit == 100000000) {
                suffix = "亿";
            } else {
                // Only the three unit values have a suffix; any other unit gives the raw number
                // even above limit.
                return String.valueOf(number);
            }

            if (point == 1) { //保留1位小数
                double roundNumber;
                if (round) {
                    // Scales by 10 and rounds with Math.rint before dividing back, e.g. 12345 with
                    // unit 10000 gives rint(12.345)=12 and then 1.2, shown as "1.2万"; without
                    // round, %.1f still rounds the raw 1.2345 when formatting.
                    roundNumber = Math.rint(number * 10.0f / (unit))/10.0f;
                } else {
                    roundNumber = (float)number/(unit);
                }
                formattedString = String.format("%.1f%s", roundNumber, suffix);
            } else if (point == 2) { //保留2位小数
                double roundNumber;
                if (round) {
                    roundNumber = Math.rint(number * 100.0f / (unit))/100.0f;
                } else {
                    roundNumber = (float)number/(unit);
                }
                formattedString = String.format("%.2f%s", roundNumber, suffix);
            } else if (point == 0) {
                int roundNumber;
                if (round) {
                    // Math.rint rounds ties to the even value, so 15000 and 25000 with unit 10000
                    // both give 2; without round, integer division truncates, so 19999 gives 1.
                    roundNumber = (int)(Math.rint(((float)number)/unit));
                } else {
                    roundNumber = number/(unit);
                }
                formattedString = String.format("%d%s", roundNumber, suffix);
            } else {
                // A point value other than 0, 1 or 2 gives the raw number with no suffix.
                formattedString = String.valueOf(number);
            }
        }
        return formattedString;
    }

    /**
     * 检查文字是否都是中文
     */
    public static boolean isChineseWord(String name) {
        // An empty or null name is false, and every char must pass the per-char check.
        if (isNullOrEmpty(name)) {
            return false;
        }
        char[] texts = name.toCharArray();
        for (char s : texts) {
            if (!isChineseWord(s)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isChineseWord(char name) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(name);
        // Besides CJK ideographs, general punctuation, CJK symbols and half- or full-width forms
        // also pass, so full-width digits or a dash count as "Chinese" here.
        if(ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A||
                ub == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        } else {
            return false;
        }
    }

    public static String changeToH5PageStr(String str) {
        if (isNullOrEmpty(str)) {
            return "";
        }
        // Every '.' becomes '_', e.g. "1.2.3" becomes "1_2_3".
        return str.replace('.','_');
    }

    public static String stringArrToString(List<String> strArr) {
        if (FP.empty(strArr)) {
            return "";
        }
        String newStr = "";
        // Only a list of exactly two items is joined with a newline; every other size returns "".
        if (strArr.size() == 2) {
            return strArr.get(0) + "\n" + strArr.get(1);
        }
        return newStr;
    }

    /**
     * 截取字符串加...
     */
    public static String cutOffString(String str,int number) {
        // A zero limit gives "" even for non-empty text; longer text keeps its first number chars
        // and adds "...".
        if (isNullOrEmpty(str) || number == 0) {
            return "";
        }
        if (str.length() > number) {
            return str.substring(0,number) + "...";
        } else {
            return str;
        }
    }

    public static String superLikeJsonString(String msg, int roundNumber) {
        JSONObject object = new JSONObject();
        try {
            object.put("msg", msg);
            // The numeric argument goes under the key "img" next to "msg"; if put throws, the
            // error is logged and whatever was stored so far is returned.
            object.put("img", roundNumber);
        } catch (JSONException e) {
            Log.e("StringUtil", "Empty Catch on superLikeJsonString", e);
        }
        return object.toString();
    }

    /**
     * 返回的一定是一个非null的字符串
     */
    public static String toStringSafely(Object object) {
        return object == null ? "[null]" : object.toString();
    }

    /**
     * 获取年龄
     *
     * @param birthday int 出生日期
     * @return String 年龄
     */
    public static String formatIntAge(int birthday) {
        // The birthday is read as a yyyyMMdd int; any value parse rejects falls through to the
        // catch and also gives "18".
        if (birthday < 1000) {
            // 格式不对，返回默认18岁
            return String.valueOf(18);
        } else {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Calendar born = Calendar.getInstance();
                born.setTime(sdf.parse(String.valueOf(birthday)));
                // The year difference alone overshoots by one until this year's birthday comes,
                // which the next check corrects.
                int age = cal.get(Calendar.YEAR) - born.get(Calendar.YEAR);
                // Subtracts a year if the birthday's month and day have not been reached yet. Results
                // are clamped to at least 1.
                if (cal.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                        || (cal.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                        && cal.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                    age -= 1;
                }
                if (age <= 0) {
                    age = 1;
                }
                return String.valueOf(age);
            } catch (Exception e) {
                MLog.error("UserUtils", "formatIntAge", e);
            }
        }
        return String.valueOf(18);
    }

    /**
     * 作用 : 按照字符长度汉字算两个字符
     *
     * @param source  来源字符串
     * @param toLength 到多长
     * @return String 输出
     */
    public static String shortString(String source, int toLength) {
        //为空则返回空
        if (StringUtils.isEmpty(source)) {
            return "";
        }

        //原字符小余规定长度的，直接返回
        int stand = calculatePlaces(source);
        // Widths come from calculatePlaces, so chars in its two-place range use up the limit twice
        // as fast.
        if (stand <= toLength) {
            return source;
        }

        // Returns the shortest prefix whose width reaches toLength, plus "...", e.g. ("abcdef", 3)
        // gives "abc..."; if a two-place char jumps past the limit, the prefix can be one place
        // over; a toLength of 0 or less returns just "..."; if no shorter prefix reaches the
        // limit, the source comes back unchanged.
        for (int i = 0; i < source.length(); i++) {
            String cutString = source.substring(0, i);
            if (calculatePlaces(cutString) >= toLength) {
                return cutString + "...";
            }
        }

        return source;
    }

    /**
     * 作用 : 按照转换成字节为准接断
     *
     * @param source  来源字符串
     * @param byteLength 截断后的最大长度(汉字算两个)
     * @return String 输出
     */
    public static String subString(String source, int byteLength) {
        //为空则返回空
        if (StringUtils.isEmpty(source)) {
            return "";
        }

        //原字符小余规定长度的，直接返回
        int stand = calculatePlaces(source);
        if (stand <= byteLength) {
            return source;
        }

        // Two places are kept back for the suffix, so the prefix is at most byteLength minus 2
        // wide, e.g. ("abcdef", 5) gives "abc...".
        for (int i = 0; i < source.length(); i++) {
            String cutString = source.substring(0, i);
            int len = calculatePlaces(cutString);
            //恰巧+..
            if (len + 2 == byteLength) {
                return cutString + "...";
            }
            //超出,截到上一个,+..
            if (len + 2 > byteLength) {
                // When adding a two-place char jumps past the budget, the prefix steps back one
                // char: with all two-place chars and byteLength 5, i=2 gives width 4+2 > 5, so
                // only the first char is kept.
                cutString = source.substring(0, i - 1);
                return cutString + "...";
            }
        }

        return source;
    }

    /**
     * 作用 : 按照字符长度汉字算两个字符
     *
     * @param str 要计算的字符串
     * @return 字符长度
     */
    public static int calculatePlaces(String str) {
        int m = 0;

        char[] arr = str.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            char c = arr[i];
            // A char from 0x0391 through 0xffe5 counts as two places and any other char as one;
            // each char of a surrogate pair is tested on its own.
            if (c >= 0x0391 && c <= 0xffe5) {
                m = m + 2;
            } else {
                m = m + 1;
            }
        }
        
        if (MLog.isLogLevelAboveDebug()){
            MLog.debug("StringUtil", "calculatePlaces " + str + " len: " + m);
        }

        return m;
    }

}
