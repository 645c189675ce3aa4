/*
 * Declares the channel-session contract callers program against. It covers entering, leaving and
 * switching sub-channels, and reading channel, user, admin and mic-queue state. It also covers mic
 * and chorus requests and moderation settings such as text bans. Callers reach an implementation
 * through the nested Factory, which asks ApiManager.INSTANCE on each call, so all of them share
 * whichever instance that manager holds. The interface itself keeps no state and fixes no call
 * order.
 */
package com.duowan.mobile.basemedia.api.channel;

import android.os.Handler;

import androidx.collection.LongSparseArray;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.basechannel.SessMultiKick;
import com.garvato.core.channel.AdminInfo;
import com.garvato.core.channel.ChannelAdminListInfo;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.channel.ChannelUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * interface to encapsulate ChannelApi
 */
@DontProguardClass
public interface ChannelApi {

    /**
     * Both joinChannel overloads take the numeric topSid/subSid pair and a string-keyed variants
     * map; this one adds a single businessid string.
     */
    void joinChannel(long topSid, long subSid, String businessid, HashMap<String, String> variantsMap);

    /**
     * This overload instead takes a string exchangeChannelTopSid plus an id string alongside the
     * numeric pair.
     */
    void joinChannel(long topSid, long subSid, String exchangeChannelTopSid, String id, HashMap<String, String> variantsMap);

    void leaveChannel();

    /**
     * Overload that lets the caller attach string key/value pairs when leaving; the no-argument
     * form carries none.
     */
    void leaveChannel(Map<String, String> leaveMap);

    void setTemplateId(String templateId);

    public AdminInfo getChannelAdminRoles(long topSid);

    /**
     * 设置房间坐席主持人(决定了频道里面ChannelInfo.getHostUid())
     *
     * @param uid size == 1 且限制条件 sRoleType == RoleType.MODERATOR
     */
    void setChannelSitOwner(long uid);

    /**
     * Takes the original top and sub sids as longs together with the SessMultiKick value, a
     * template id string and the same kind of variants map as the join overloads.
     */
    void joinChannelByKickMulti(long oriHomeTopSid, long oriHomeSubSid, SessMultiKick sessMultiKick,
                                String ssidtemplateId, HashMap<String, String> variantsMap);


    /**
     * 切换子频道
     *
     * @param topSid   业务层频道
     * @param subSid   需要加入的子频道号
     * @param isForce  false:取物理频道 switchOnlyNew;true:取物理频道 switchNotOnlyNew
     * @param businessID  默认""
     * @param sstemplateId 默认""
     * @param extendMap 默认null,只是为了用gson打印可能得需求去除map里面的null字段,内容为templateId和svid
     */
    void changeSubChannel(long topSid, long subSid, boolean isForce, String businessID,
                          String sstemplateId, HashMap<String, String> extendMap);

    public long getJoiningTopSid();

    public long getJoiningSubSid();

    public List<Long> getCurrentMicQueue();

    public ChannelInfo getCurrentChannelInfo();

    public LongSparseArray<Long> getMicMultiList();

    public Handler getChannelHandler();

    /**
     * Mixed types: this interval is an int while getTopMicIntervall returns a long, so a caller
     * comparing the two has the int widened.
     */
    public int getTopMicIntervaladdMic();

    public long getTopMicIntervall();

    public boolean getMicisMulMic();

    public boolean getMicisMulMicaccept();

    public long getCurrentTopMicId();

    public TreeMap<Long, Integer> getSubChannelOnline();

    public int getChannelTotalOnlineCount();

    public String getOfficialChannelNotice();

    public ArrayList<Long> getForbiddenTextUserIdList();

    void reqeustUserChatCtrl(long uid);

    public LongSparseArray<ChannelUserInfo> getCurrentChannelUserInfoCacheMap();

    public List<ChannelInfo> getChannelInfoList();

    public String getTemplateId();

    public HashMap<String, String> getExtendInfo();

    void requestChannelOnlineList(long topid, long subid, int businessType);

    public List<Long> getSubscribedMutiChannelSSidList();

    void requestChannelInfoList();

    public String getBusinessId();

    public ChannelState getChannelState();

    public boolean getChangSubChanneling();

    public ChannelAdminListInfo getCurrentChannelAdminListInfo();

    public LongSparseArray<AdminInfo> getCurrentChannelVPAdminListInfo();

    /**
     * The uid is a boxed Long, unlike the primitive uids elsewhere, so a primitive argument is
     * autoboxed and a null argument still compiles.
     */
    public ChannelUserInfo getCurrentCacheChannelUserInfo(Long uid);

    public int getSubChannelOnlineCount(long owerUid);

    /**
     * Takes all uids in one array, so a batch of users needs a single call.
     */
    void requestChannelUserInfos(long[] uid);

    //-------------------------------op mic

    public String getReToken();
    public String getReComeType();

    public void micInviteModChorusMic(long topid, long subscribe, long out);

    public void cancelInviteModChorusMic(long topid, long subscribe, long out);

    /**
     * 判断用户在排麦队列里
     *
     * @param uid
     * @return
     */
    public boolean isUserInMicOrder(long uid);

    public void sessMicJoinReq();

    public void sessMicDisableReq(boolean disable);

    public void sessMicMuteReq(boolean mute);

    public void sessMicLeaveReq();

    public void sessMicKickOffReq(long uid);

    public void sessMicTuorenReq(long uid);

    public void sessInviteChorusMicReq(long uid, boolean isAccept);

    //PS:注意新麦的用户想做混音效果就要自己拿到裸流自己混了,打开麦的音视频流,底层只管传到cdn同时打开mute
    public void openMic(boolean needVideo);

    public void openMic();

    //PS:注意新麦的用户想做混音效果就要自己拿到裸流自己混了,打开麦的音视频流,底层只管传到cdn同时打开mute
    public void openMicToGroup();

    /**
     * Unlike the no-argument openMicToGroup, this overload lets the caller state whether audio is
     * opened.
     */
    public void openMicToGroup(boolean isOpenAudio);

    public void closeMic();

    public void closeMicToGroup();

    public boolean isOpenMic();

    //--------------------------op manager
    public long getChannelOwUid();

    /**
     * 查询房管的屏蔽设置
     */
    public void getSubChannelDisableInfo(long topSid, long subSid);

    //屏蔽文本消息的某一个用户
    public void forbidUserComment(long topSid, long subSid, boolean isForbid, long owerUid, byte[] sign);

    /**
     * 设置房管的文本屏蔽功能
     *
     * @param setType 设置类型 addNewVPForbidFlg 用户级别：全员/VIP/贵族，移除旧版本的IS_VIP_FLAG/IS_NOBILITY_FLAG/IS_ALL_USER_FLAG,使用增量同步。
     *                贵族：ChannelConstant.USER_GRADE_LEVEL_6,VIP:ChannelConstant.USER_GRADE_LEVEL_5,全员：ChannelConstant.USER_GRADE_LEVEL_0
     */
    public void forbidSubChannelText(long topSid, long subSid, int setType);

    //--------------------------op thunder info
    public void updateUseNonMixVideo(boolean use);

    public boolean shouldUseNonMixVideo();

    //--------------p2p call
    boolean channelJoinExist(long channelTopSid, long channelSubSid);

    /**
     * Takes a boxed Boolean, so a primitive argument is autoboxed and null is accepted by the
     * compiler.
     */
    void setAudioBgEnable(Boolean b);

    /**
     * factory
     */
    @DontProguardClass
    public static class Factory {
        /**
         * Does not cache the instance: each call re-reads ApiManager.INSTANCE, so it returns
         * whatever ChannelApi that manager holds at that moment.
         */
        public static ChannelApi get() {
            return ApiManager.INSTANCE.getChannelApi();
        }
    }
}
