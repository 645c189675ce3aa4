/*
 * Counts how many public chat messages the logged-in user sent and how many of them hit each kind
 * of filter, then reports the totals through the statistics core. One shared instance holds the
 * counters: the add methods increment them, sendEventStatistic reports them, and reset zeroes
 * them. Reporting does not clear anything, so a caller must call reset to start a new counting
 * window.
 */
package com.duowan.mobile.basemedia.api.channel.basechannel;

import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.garvato.core.CoreFactory;

/**
 * <p> 公聊过滤埋点采样 </p>
 */
public class PublicChatFilterStatisticSampling extends EmptyEventCompat {

    private static final String TAG = "PublicChatFilterStatisticSampling";
    /**
     * Created lazily by getInstance, with double-checked locking on the class.
     */
    private static PublicChatFilterStatisticSampling instance;
    /**
     * The counters start at zero and only grow until reset is called.
     */
    private long mSensitiveWords = 0;
    private long mAirTickets = 0;
    private long mTextlengths = 0;
    private long mSpeakGaps = 0;
    private long mPublicchats = 0;


    private PublicChatFilterStatisticSampling() {
        // Binds event handling once, when the single shared instance is constructed.
        onEventBind();
    }

    public static PublicChatFilterStatisticSampling getInstance() {
        if (instance == null) {
            synchronized (PublicChatFilterStatisticSampling.class) {
                if (instance == null) {
                    instance = new PublicChatFilterStatisticSampling();
                }
            }
        }
        return instance;
    }

    /**
     * 有公聊记录时上报统计
     */
    public void sendEventStatistic() {
        // With no public chat counted, nothing is sent even if the filter counters are non-zero;
        // for example, three sensitive-word hits with zero chats produce no report.
        if (mPublicchats > 0) {
            // The uid is read at send time and passed with two fixed event identifiers, while each
            // counter was gathered under the uid that was current when its add method ran.
            CoreFactory.getCore(IHiddoStatisticChannelCore.class).sendEventStatistic_publicChat(LoginUtil.getUid() ,"51802", "0001", mPublicchats, mSensitiveWords, mAirTickets, mTextlengths, mSpeakGaps);
        }
    }

    /**
     * 增加敏感词的次数
     *
     * @param uid
     */
    public void addSensitiveWord(long uid) {
        // Events for any other uid are ignored, so only the local user's own messages are counted;
        // the other add methods follow the same rule.
        if (uid == LoginUtil.getUid()) {
            mSensitiveWords++;
        }
    }

    /**
     * 增加飞机票的次数
     *
     * @param uid
     */
    public void addAirTicket(long uid) {
        if (uid == LoginUtil.getUid()) {
            mAirTickets++;
        }
    }

    /**
     * 增加字数超限的次数
     *
     * @param uid
     */
    public void addTextLength(long uid) {
        if (uid == LoginUtil.getUid()) {
            mTextlengths++;
        }
    }

    /**
     * 增加说话间隔的次数
     *
     * @param uid
     */
    public void addSpeakGap(long uid) {
        if (uid == LoginUtil.getUid()) {
            mSpeakGaps++;
        }
    }

    /**
     * 增加公聊的次数
     *
     * @param uid
     */
    public void addPublicchat(long uid) {
        if (uid == LoginUtil.getUid()) {
            mPublicchats++;
        }
    }

    /**
     * 重置统计
     */
    public void reset() {
        mSensitiveWords = 0;
        mAirTickets = 0;
        mTextlengths = 0;
        mSpeakGaps = 0;
        mPublicchats = 0;
    }

}
