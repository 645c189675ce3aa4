// Stand-in for the host's channel (its ChannelApi implementation): keeps the channel it is asked to join; a join enters the channel or fails with the error the host set for it.
package com.yy.mobile.host;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.LongSparseArray;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.core.CoreError;
import com.garvato.core.basechannel.SessMultiKick;
import com.garvato.core.channel.AdminInfo;
import com.garvato.core.channel.ChannelAdminListInfo;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.channel.ChannelUserInfo;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelError_EventArgs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A join makes the channel current and puts the state to In_Channel, then posts the join-success
 * event; when an error is set with {@link #failJoinsWith(CoreError)}, the join posts the join-error
 * event instead and the state stays No_Channel. A leave goes back to No_Channel. The channel has no
 * members, mics or admins beyond what is set here.
 */
public class HostChannelApi implements ChannelApi {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ChannelInfo mChannel = new ChannelInfo();
    private ChannelState mState = ChannelState.No_Channel;
    private HashMap<String, String> mExtendInfo = new HashMap<>();
    private String mBusinessId = "";
    private String mReToken = "";
    private long mJoiningTopSid;
    private long mJoiningSubSid;
    private CoreError mJoinError;
    private boolean mOpenMic;
    private boolean mUseNonMixVideo;
    private final List<Long> mMicQueue = new ArrayList<>();

    /** Joins from now on fail with this error (null: they succeed). */
    public void failJoinsWith(CoreError error) {
        mJoinError = error;
    }

    @Override
    public void joinChannel(long topSid, long subSid, String businessid, HashMap<String, String> variantsMap) {
        mBusinessId = businessid;
        join(topSid, subSid, null, variantsMap);
    }

    @Override
    public void joinChannel(long topSid, long subSid, String exchangeChannelTopSid, String id, HashMap<String, String> variantsMap) {
        mReToken = exchangeChannelTopSid;
        join(topSid, subSid, id, variantsMap);
    }

    private void join(long topSid, long subSid, String templateId, HashMap<String, String> variantsMap) {
        mJoiningTopSid = topSid;
        mJoiningSubSid = subSid;
        ChannelInfo channel = new ChannelInfo();
        channel.topSid = topSid;
        channel.subSid = subSid;
        channel.templateid = templateId;
        if (mJoinError != null) {
            mState = ChannelState.No_Channel;
            RxBus.getDefault().post(new IChannelLinkClient_onRequestJoinChannelError_EventArgs(channel, mJoinError));
            return;
        }
        mChannel = channel;
        mChannel.enterChannelTime = System.currentTimeMillis();
        mExtendInfo = variantsMap == null ? new HashMap<String, String>() : variantsMap;
        mState = ChannelState.In_Channel;
        RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(mChannel));
    }

    @Override
    public void leaveChannel() {
        mState = ChannelState.No_Channel;
        mChannel = new ChannelInfo();
        mOpenMic = false;
    }

    @Override
    public void leaveChannel(Map<String, String> leaveMap) {
        leaveChannel();
    }

    @Override
    public void setTemplateId(String templateId) {
        mChannel.templateid = templateId;
    }

    @Override
    public AdminInfo getChannelAdminRoles(long topSid) {
        return null;
    }

    @Override
    public void setChannelSitOwner(long uid) {
        mChannel.sitOwner = uid;
    }

    @Override
    public void joinChannelByKickMulti(long oriHomeTopSid, long oriHomeSubSid, SessMultiKick sessMultiKick,
                                       String ssidtemplateId, HashMap<String, String> variantsMap) {
        join(oriHomeTopSid, oriHomeSubSid, ssidtemplateId, variantsMap);
    }

    @Override
    public void changeSubChannel(long topSid, long subSid, boolean isForce, String businessID,
                                 String sstemplateId, HashMap<String, String> extendMap) {
        mBusinessId = businessID;
        join(topSid, subSid, sstemplateId, extendMap);
    }

    @Override
    public long getJoiningTopSid() {
        return mJoiningTopSid;
    }

    @Override
    public long getJoiningSubSid() {
        return mJoiningSubSid;
    }

    @Override
    public List<Long> getCurrentMicQueue() {
        return mMicQueue;
    }

    @Override
    public ChannelInfo getCurrentChannelInfo() {
        return mChannel;
    }

    @Override
    public LongSparseArray<Long> getMicMultiList() {
        return new LongSparseArray<>();
    }

    @Override
    public Handler getChannelHandler() {
        return mHandler;
    }

    @Override
    public int getTopMicIntervaladdMic() {
        return 0;
    }

    @Override
    public long getTopMicIntervall() {
        return 0;
    }

    @Override
    public boolean getMicisMulMic() {
        return false;
    }

    @Override
    public boolean getMicisMulMicaccept() {
        return false;
    }

    @Override
    public long getCurrentTopMicId() {
        return mMicQueue.isEmpty() ? 0 : mMicQueue.get(0);
    }

    @Override
    public TreeMap<Long, Integer> getSubChannelOnline() {
        return new TreeMap<>();
    }

    @Override
    public int getChannelTotalOnlineCount() {
        return mChannel.onlineCount;
    }

    @Override
    public String getOfficialChannelNotice() {
        return "";
    }

    @Override
    public ArrayList<Long> getForbiddenTextUserIdList() {
        return new ArrayList<>();
    }

    @Override
    public void reqeustUserChatCtrl(long uid) {
    }

    @Override
    public LongSparseArray<ChannelUserInfo> getCurrentChannelUserInfoCacheMap() {
        return new LongSparseArray<>();
    }

    @Override
    public List<ChannelInfo> getChannelInfoList() {
        List<ChannelInfo> list = new ArrayList<>();
        if (mState == ChannelState.In_Channel) {
            list.add(mChannel);
        }
        return list;
    }

    @Override
    public String getTemplateId() {
        return mChannel.templateid;
    }

    @Override
    public HashMap<String, String> getExtendInfo() {
        return mExtendInfo;
    }

    @Override
    public void requestChannelOnlineList(long topid, long subid, int businessType) {
    }

    @Override
    public List<Long> getSubscribedMutiChannelSSidList() {
        return new ArrayList<>();
    }

    @Override
    public void requestChannelInfoList() {
    }

    @Override
    public String getBusinessId() {
        return mBusinessId;
    }

    @Override
    public ChannelState getChannelState() {
        return mState;
    }

    @Override
    public boolean getChangSubChanneling() {
        return false;
    }

    @Override
    public ChannelAdminListInfo getCurrentChannelAdminListInfo() {
        return null;
    }

    @Override
    public LongSparseArray<AdminInfo> getCurrentChannelVPAdminListInfo() {
        return new LongSparseArray<>();
    }

    @Override
    public ChannelUserInfo getCurrentCacheChannelUserInfo(Long uid) {
        return null;
    }

    @Override
    public int getSubChannelOnlineCount(long owerUid) {
        return 0;
    }

    @Override
    public void requestChannelUserInfos(long[] uid) {
    }

    @Override
    public String getReToken() {
        return mReToken;
    }

    @Override
    public String getReComeType() {
        return ""; // no join is given a come-type
    }

    @Override
    public void micInviteModChorusMic(long topid, long subscribe, long out) {
    }

    @Override
    public void cancelInviteModChorusMic(long topid, long subscribe, long out) {
    }

    @Override
    public boolean isUserInMicOrder(long uid) {
        return mMicQueue.contains(uid);
    }

    @Override
    public void sessMicJoinReq() {
    }

    @Override
    public void sessMicDisableReq(boolean disable) {
        mChannel.isDisableMic = disable;
    }

    @Override
    public void sessMicMuteReq(boolean mute) {
    }

    @Override
    public void sessMicLeaveReq() {
    }

    @Override
    public void sessMicKickOffReq(long uid) {
        mMicQueue.remove(uid);
    }

    @Override
    public void sessMicTuorenReq(long uid) {
    }

    @Override
    public void sessInviteChorusMicReq(long uid, boolean isAccept) {
    }

    @Override
    public void openMic(boolean needVideo) {
        mOpenMic = true;
    }

    @Override
    public void openMic() {
        mOpenMic = true;
    }

    @Override
    public void openMicToGroup() {
        mOpenMic = true;
    }

    @Override
    public void openMicToGroup(boolean isOpenAudio) {
        mOpenMic = true;
    }

    @Override
    public void closeMic() {
        mOpenMic = false;
    }

    @Override
    public void closeMicToGroup() {
        mOpenMic = false;
    }

    @Override
    public boolean isOpenMic() {
        return mOpenMic;
    }

    @Override
    public long getChannelOwUid() {
        return mChannel.sitOwner;
    }

    @Override
    public void getSubChannelDisableInfo(long topSid, long subSid) {
    }

    @Override
    public void forbidUserComment(long topSid, long subSid, boolean isForbid, long owerUid, byte[] sign) {
    }

    @Override
    public void forbidSubChannelText(long topSid, long subSid, int setType) {
        mChannel.disableAllText = setType != 0;
    }

    @Override
    public void updateUseNonMixVideo(boolean use) {
        mUseNonMixVideo = use;
    }

    @Override
    public boolean shouldUseNonMixVideo() {
        return mUseNonMixVideo;
    }

    @Override
    public boolean channelJoinExist(long channelTopSid, long channelSubSid) {
        return mState == ChannelState.In_Channel && mChannel.topSid == channelTopSid && mChannel.subSid == channelSubSid;
    }

    @Override
    public void setAudioBgEnable(Boolean b) {
    }
}
