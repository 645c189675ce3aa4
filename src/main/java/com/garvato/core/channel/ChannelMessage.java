/*
 * Holds one channel chat message as public fields covering sender identity, levels, medals, text
 * and render state, plus hooks that subclasses override. Every constructor reloads three shared
 * static colours from app string resources. The copy constructor assigns references, so the copy
 * and the source share the same builders, maps, lists and spannable. getFormatNick rebuilds
 * `medals` and `tail` on each call from `medalEntryList` and `commonMedals`, then joins them
 * around the nickname. getInstanceCopy gives a shallow field copy through clone.
 */
package com.garvato.core.channel;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.RichTextFilter;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.medal.ActMedalInfo;
import com.garvato.core.medal.MedalBaseEntry;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 频道消息基类
 */
@DontProguardClass
public abstract class ChannelMessage implements Cloneable {
    public String nickname = "";
    public String text = "";
    public String pureText = "";
    public long uid;
    public int shareRank = 0;
    public int effectFansNum = 0;
    public long aid = 0L;
    public long sid = 0;
    public int ignore;
    public boolean isEndorsementGroup = false;
    public boolean isHeatActMsg = false;
    public String identity = "";
    public int nobleLevel;
    public int vulgarLevel;
    /**
     * Bracketed tokens in the same "[key]" form that getFormatNick writes for medal image keys.
     */
    public static final String tinyVideoIconCode = "[tinyVideoIcon]";
    public static final String nobleCode = "[noblelv]";
    public static final String trueloveCode = "[truelove]";
    public static final String knightCode = "[knight]";
    public static final String lftCode = "[lft]";
    public static final String roleLevelCode = "[role]";
    public int roleLevel;
    public int knightLevel;
    public String paoSaoGroupName;
    public int paoSaoGroupLevel;
    public ActMedalInfo actMedalInfo;
    public String trueloveMedal = "";
    public String treeholeName;
    public int trueLoveLevel = 0;
    public String treasureFansLevelV2 = "";
    public String treasureBgUrlV2PC = "";
    public String treasureBgUrlV2MO = "";
    public String treasureAnchorUidV2 = "";
    public String truelovev5duanweiLv = "";
    public String avatarUrl = "";
    public String userAvatarUrl = "";
    public String gifUri = "";
    public ChannelMsgType channelMessageType = ChannelMsgType.COMMON_MESSAGE_TYPE;
    public boolean isReplay = false;
    public Spannable spannable = null;
    /**
     * Replaced with fresh builders on every getFormatNick call, so their contents reflect only the
     * latest call. A copy shares them until the copy calls getFormatNick itself.
     */
    public StringBuilder medals = new StringBuilder();
    public StringBuilder tail = new StringBuilder();
    public static final int nickLengthLimit = 10; //10个字符
    /**
     * These three colours are static, so each new message overwrites them for all messages through
     * initColorRes. The literal stays in place only if the resource lookup has never succeeded.
     */
    public static String nickColor = "#ffda81";  //rgb(255,218,129)
    public static String giftTxtColor = "#7bf0d6";  //rgb(123,240,214)
    public static String noticeColor = "#bae05d";  //rgb(186,224,93)
    public static final String chatMessageColor = "#ffffff";  //rgb(255,255,255)
    private static final String TAG = "ChannelMessage";
    public static final int GIFT_MESSAGE_IMAGE_SIZE_DP = 20;
    public static final int MEDAL_ICON_SIZE_DP = 18;
    public static final int HIGHT_PRIORITY = 3;
    public static final int COMMON_PRIORITY = 2;
    public static final int LOW_PRIORITY = 1;
    /**
     * The default of 3 equals HIGHT_PRIORITY.
     */
    public int priority = 3;//默认消息优先级
    /**
     * Held weakly, so a cached message does not keep the view reachable.
     */
    public WeakReference<TextView> spannableTarget;
    public boolean isCBA;
    /**
     * isFromChatRoomEnter reads the "from" key here, so this map must stay non-null.
     */
    public Map<String, String> tailMap = new HashMap<>();
    public List<ChatMedalInfo> commonMedals;
    public List tagsList;

    /**
     * The outer key sets group order, because getFormatNick sorts it ascending. Entries inside a
     * group come out in HashMap iteration order.
     */
    public ConcurrentHashMap<Integer, HashMap<Integer, MedalBaseEntry>> medalEntryList = new ConcurrentHashMap<>();

    //扩展字段
    public Map<String, Object> extensionMap = new HashMap<>();

    public ChannelMessage() {
        initColorRes();
    }

    /**
     * A null source leaves every field at its default, but the colours are still loaded. Fields
     * such as identity, aid, extensionMap, tagsList and the flags not listed here are not copied
     * and keep their defaults.
     */
    public ChannelMessage(ChannelMessage msg) {
        if (msg != null) {
            this.nickname = msg.nickname;
            this.text = msg.text;
            this.pureText = msg.pureText;
            this.uid = msg.uid;
            this.sid = msg.sid;
            this.nobleLevel = msg.nobleLevel;
            this.vulgarLevel = msg.vulgarLevel;
            this.roleLevel = msg.roleLevel;
            this.knightLevel = msg.knightLevel;
            this.actMedalInfo = msg.actMedalInfo;
            this.trueloveMedal = msg.trueloveMedal;
            this.trueLoveLevel = msg.trueLoveLevel;
            this.avatarUrl = msg.avatarUrl;
            this.userAvatarUrl = msg.userAvatarUrl;
            this.gifUri = msg.gifUri;
            this.channelMessageType = msg.channelMessageType;
            this.isReplay = msg.isReplay;
            this.spannable = msg.spannable;
            this.medals = msg.medals;
            this.tail = msg.tail;
            this.priority = msg.priority;
            this.spannableTarget = msg.spannableTarget;
            this.isCBA = msg.isCBA;
            this.tailMap = msg.tailMap;
            this.commonMedals = msg.commonMedals;
            this.paoSaoGroupName = msg.paoSaoGroupName;
            this.paoSaoGroupLevel = msg.paoSaoGroupLevel;
            this.treasureFansLevelV2 = msg.treasureFansLevelV2;
            this.treasureBgUrlV2MO = msg.treasureBgUrlV2MO;
            this.treasureBgUrlV2PC = msg.treasureBgUrlV2PC;
            this.treasureAnchorUidV2 = msg.treasureAnchorUidV2;
            this.truelovev5duanweiLv = msg.truelovev5duanweiLv;
            // The same concurrent map instance is shared, so adding a medal to one message shows
            // up in the other.
            medalEntryList = msg.medalEntryList;
        }
        // Runs whether or not msg was null.
        initColorRes();
    }

    /**
     * Any exception, such as a missing context or resource, is swallowed, and the colours keep
     * whatever values they last had.
     */
    private void initColorRes() {
        try {
            nickColor = BasicConfig.getInstance().getAppContext().getResources().getString(R.string.public_chat_nick_color);
            giftTxtColor = BasicConfig.getInstance().getAppContext().getResources().getString(R.string.public_chat_gift_txt_color);
            noticeColor = BasicConfig.getInstance().getAppContext().getResources().getString(R.string.public_chat_notice_color);
        } catch (Exception e){
        }
    }

    /**
     * Builds the display nickname as head medals, then medals, then identity, then nickname, then
     * pre-tail medals, then tail. It first rebuilds the `medals` and `tail` fields, which the rest
     * of the message also exposes.
     */
    public String getFormatNick() {
        medals = new StringBuilder();
        tail = new StringBuilder();
        if (medalEntryList.size() > 0) {
            // A TreeMap copy gives a snapshot sorted by ascending key, so group 1 notes come
            // before group 2. Later changes to the concurrent map do not affect this pass.
            SortedMap<Integer, HashMap<Integer, MedalBaseEntry>> sort = new TreeMap<>(medalEntryList);
            Set<Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>>> entrySet = sort.entrySet();
            for (Iterator<Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>>> iterator = entrySet.iterator(); iterator.hasNext(); ) {
                Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>> entry = iterator.next();
                // A null group is skipped, but each bean inside a group is assumed to be non-null.
                if (entry.getValue() != null) {
                    for (MedalBaseEntry bean : entry.getValue().values()) {
                        // Only usable entries count; tail entries go after the nickname and all
                        // others go before it.
                        if (bean.canUse()) {
                            if (!bean.isTail()) {
                                medals.append(bean.getNote());
                            } else {
                                tail.append(bean.getNote());
                            }
                        }
                    }
                }
            }
        }
        StringBuilder mfHeadMedal = new StringBuilder();
        StringBuilder mfTail = new StringBuilder();
        boolean isOnlyOneTail = false;

        if (null != commonMedals) {
            // Sorts the shared list in place by ascending priority, so lower values are emitted
            // first, and the caller's list order changes.
            Collections.sort(commonMedals, new Comparator<ChatMedalInfo>() {
                @Override
                public int compare(ChatMedalInfo lhs, ChatMedalInfo rhs) {
                    return lhs.priority - rhs.priority;
                }
            });
            for (ChatMedalInfo medal : commonMedals) {
                String imgKey = medal.imgKey;
                int pos = medal.pos;
                // Example with priorities 1, 2 and 3 on pos 4 "a", pos 5 "b" and pos 4 "c": the
                // tail becomes "[a]". Then pos 5 resets it to "[b]", and "c" is skipped, so the
                // final tail is "[b]".
                if (pos == 1) { //左侧头部前
                    mfHeadMedal.append("[").append(imgKey).append("]");
                } else if (pos == 2) {//左侧头部后
                    medals.append("[").append(imgKey).append("]");
                } else if (pos == 3) {//昵称后，拖尾前
                    mfTail.append("[").append(imgKey).append("]");
                } else if (pos == 4) {//昵称后
                    if (isOnlyOneTail) {
                        // Once a pos 5 medal has been seen, later pos 4 medals are ignored.
                        continue;
                    }
                    tail.append("[").append(imgKey).append("]");
                } else if (pos == 5) { // 多个拖尾的仅显示一个
                    isOnlyOneTail = true;
                    // This drops everything collected so far in `tail`, including tail notes from
                    // medalEntryList. If several pos 5 medals appear, the last one in sort order
                    // wins.
                    tail = new StringBuilder();
                    tail.append("[").append(imgKey).append("]");
                }
            }
        }

        // In single-tail mode the pos 3 medals are dropped too, leaving the pos 5 image as the
        // only item after the nickname.
        if (isOnlyOneTail) {
            mfTail = new StringBuilder();
        }
        // Concatenation turns a null identity or nickname into the text "null".
        return mfHeadMedal.toString() + medals + identity + nickname + mfTail + tail;
    }

    @Override
    public String toString() {
        return "ChannelMessage{" +
                "nickname='" + nickname + '\'' +
                ", text='" + text + '\'' +
                ", pureText='" + pureText + '\'' +
                ", uid=" + uid +
                ", sid=" + sid +
                ", nobleLevel=" + nobleLevel +
                ", roleLevel=" + roleLevel +
                ", knightLevel=" + knightLevel +
                ", actMedalInfo=" + actMedalInfo +
                ", trueloveMedal='" + trueloveMedal + '\'' +
                ", trueLoveLevel=" + trueLoveLevel +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", userAvatarUrl='" + userAvatarUrl + '\'' +
                ", gifUri='" + gifUri + '\'' +
                ", channelMessageType=" + channelMessageType +
                ", isReplay=" + isReplay +
                ", spannable=" + spannable +
                ", medals=" + medals +
                ", tail=" + tail +
                ", priority=" + priority +
                ", spannableTarget=" + spannableTarget +
                ", isCBA=" + isCBA +
                ", tailMap=" + tailMap +
                '}';
    }

    /**
     * The class implements Cloneable, so Object.clone succeeds here. The copy is shallow:
     * builders, maps, lists and the spannable are shared with the original. A null return only
     * follows a logged CloneNotSupportedException.
     */
    public ChannelMessage getInstanceCopy() {
        try {
            return (ChannelMessage)clone();
        } catch (CloneNotSupportedException e) {
            MLog.error(TAG, e);
            return null;
        }
    }

    /**
     * 解析文本前的拦截。
     * @param config IPublicChatConfig
     * @return boolean
     */
    public boolean onInterceptBeforeParse(IPublicChatConfig config) {
        // The base class never intercepts. SubscribeMessage overrides this to filter by config.
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Null means the base message asks for no extra rich-text filter classes.
     */
    public List<Class<? extends RichTextFilter>> getFeatures() {
        return null;
    }

    /**
     * 根据不同的消息类型，设置背景图样式。
     * @param context Context
     * @param textView TextView
     */
    public void decorateMsgBgStyle(Context context, TextView textView) {
        // Only chat-room-enter messages get a background. For any other message the TextView
        // background is left as it was.
        if (isFromChatRoomEnter(this)) {
            textView.setBackgroundResource(R.drawable.public_chat_room_msg_bg);
        }
    }

    /**
     * 判断消息是否为闪亮登场消息
     *
     * @param msg msg
     * @return boolean
     */
    public static boolean isFromChatRoomEnter(ChannelMessage msg) {
        // The value is compared with the string "108". A missing key yields null and therefore
        // false. msg and its tailMap must be non-null.
        final String enterType = msg.tailMap.get("from");
        return String.valueOf(108).equals(enterType);
    }

    /**
     * 是否需要走解析发送步骤。
     * @return Boolean.
     */
    public boolean onBeforeParse() {
        // The base class always returns true, so the parse step runs unless a subclass overrides
        // this.
        return true;
    }

    public enum ChannelMsgType {
        COMMON_MESSAGE_TYPE,
        CUSTOMS_MESSAGE_TYPE,
        NOTICE_MESSAGE_TYPE,
        NOBLEEMOTION_MESSAGE_TYPE,
        TURNTABLE_MESSAGE_TYPE,
        SHARE_MESSAGE_TYPE,
        SUBSCRIBE_MESSAGE_TYPE,
        TURE_LOVE_TYPE,
        TURNCHAIR_MESSAGE_TYPE,
        TURE_LOVE_UPGRADE_TYPE,
        GENERAL_CHANNEL_SHOW_MESSAGE_TYPE,
    }
}
