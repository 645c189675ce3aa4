/*
 * Declares the channel service the media layer calls: joining, leaving and switching channels and
 * sub-channels, mic queue requests and opening or closing the mic, and queries for cached channel,
 * user, admin and online-count data. Callers reach the implementation through the nested Factory,
 * which returns whatever was registered on ApiManager.INSTANCE, so no call here can be made before
 * an implementation has been set there.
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
 * Description: 频道业务
 */
@DontProguardClass
public interface ChannelApi {

    /**
     * 加入频道
     */
    void joinChannel(long topSid, long subSid, String comeType, HashMap<String, String> hashMap);

    /**
     * Join overload that adds a reToken string between the sub-channel id and comeType.
     */
    void joinChannel(long topSid, long subSid, String reToken, String comeType, HashMap<String, String> hashMap);

    void leaveChannel();

    /**
     * Leave overload that carries a string map, where leaveChannel() above carries nothing.
     */
    void leaveChannel(Map<String, String> map);

    /**
     * 设置模板id
     */
    void setTemplateId(String sdkParam);

    /**
     * Join variant that also passes a SessMultiKick object along with the ids, come type and extra
     * string map.
     */
    void joinChannelByKickMulti(long topSid, long chnnlAdminList, SessMultiKick sessMultiKick, String comeType, HashMap<String, String> hashMap);

    /**
     * Takes a force flag and two come-type strings besides the target ids; both strings are plain
     * String, so swapping them compiles without complaint.
     */
    void changeSubChannel(long topSid, long subSid, boolean force, String comeType, String comeType1, HashMap<String, String> hashMap);

    long getJoiningTopSid();

    long getJoiningSubSid();

    void requestChannelUserInfos(long[] uids);

    /**
     * 获取用户的管理员角色
     */
    AdminInfo getChannelAdminRoles(long uid);

    void setChannelSitOwner(long topSid);

    List<Long> getCurrentMicQueue() ;

    ChannelInfo getCurrentChannelInfo();

    /**
     * LongSparseArray keys entries by a primitive long, so the ids are not boxed.
     */
    LongSparseArray<Long> getMicMultiList();

    boolean getMicisMulMicaccept();

    boolean getMicisMulMic();

    long getTopMicIntervall();

    int getTopMicIntervaladdMic();

    Handler getChannelHandler();

    long getCurrentTopMicId();

    /**
     * TreeMap keeps entries sorted by their Long key, so iteration runs from the smallest key up.
     */
    TreeMap<Long, Integer> getSubChannelOnline();

    int getChannelTotalOnlineCount();

    String getOfficialChannelNotice();

    String getReToken();

    String getReComeType();

    ArrayList<Long> getForbiddenTextUserIdList();

    void reqeustUserChatCtrl(long webSid);

    LongSparseArray<ChannelUserInfo> getCurrentChannelUserInfoCacheMap();

    ChannelAdminListInfo getCurrentChannelAdminListInfo();

    LongSparseArray<AdminInfo> getCurrentChannelVPAdminListInfo();

    /**
     * Takes a boxed Long, unlike the primitive long uid used by the other lookups in this
     * interface.
     */
    ChannelUserInfo getCurrentCacheChannelUserInfo(Long sMyUid);

    boolean isUserInMicOrder(long uid);

    void micInviteModChorusMic(long topSid, long subSid, long uid);

    void cancelInviteModChorusMic(long topSid, long subSid, long uid);

    void sessMicJoinReq();

    void sessMicDisableReq(boolean reqDisableMic);

    void sessMicMuteReq(boolean reqMuteMic);

    void sessMicLeaveReq();

    void sessMicKickOffReq(long uid);

    void sessMicTuorenReq(long uid);

    void sessInviteChorusMicReq(long forceType, boolean updateUI);

    int getSubChannelOnlineCount(long subSid);

    void openMic(boolean seqFromOther);

    void openMic();

    void openMicToGroup();

    void openMicToGroup(boolean seqFromOther);

    void closeMic();

    void closeMicToGroup();

    boolean isOpenMic();

    List<ChannelInfo> getChannelInfoList();

    /**
     * 获取频道主播uid
     */
    long getChannelOwUid();

    /**
     * index is an int, unlike the long channel ids passed before it.
     */
    void requestChannelOnlineList(long topSid, long subSid,  int index);

    /**
     * 获取模板id
     */
    String getTemplateId();

    void requestChannelInfoList();

    boolean getChangSubChanneling();

    HashMap<String,String> getExtendInfo();

    /**
     * 设置用户禁言
     */
    void forbidUserComment(long sSuid, long fSid, boolean isForbid, long picUrl, byte[] forbid);

    ChannelState getChannelState();

    List<Long> getSubscribedMutiChannelSSidList();

    String getBusinessId();

    /**
     * 获取分频道禁言信息
     */
    void getSubChannelDisableInfo(long topSid, long subChanid);

    /**
     * 禁言子频道
     * @param subChannelId  子频道id
     */
    public void forbidSubChannelText(long subChannelId, long day, int cs2Lurk);

    /**
     * 设置是否使用非混画视频
     */
    void updateUseNonMixVideo(boolean enableNonMixVideo);

    boolean shouldUseNonMixVideo();

    @DontProguardClass
    class Factory {
        /**
         * ApiManager's field starts as null, so this returns null until setChannelApi has been
         * called, and after that it returns the last value set.
         */
        public static ChannelApi get() {
            return ApiManager.INSTANCE.getChannelApi();
        }
    }

    /**
     * 判断是否已经加入
     */
    boolean channelJoinExist(long topSid, long subid);
}
