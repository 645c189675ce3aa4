/*
 * Declares the cross-channel co-mic service as an IBaseCore, and the ImplementationInfo annotation
 * names ITransChannelLianMaiCoreImpl in the livebasebiz plugin as its implementation. A peer is
 * addressed by its uid plus a top and sub channel id, and that triple is passed through the start,
 * refuse, accept and cancel calls. Stream setup goes through establishTransChannelStream and
 * release through terminateTransChannelLianMaiStream. The remaining members expose session state
 * as getter and setter pairs: type values, invite switches, refusal countdowns, connecting info
 * and time, and the push-consumed flag.
 */
package com.duowan.mobile.livebasebiz.transchannellianmai;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.yy.mobile.annotation.ImplementationInfo;
import com.garvato.core.IBaseCore;

import java.util.Map;

import tv.athena.live.api.stream.param.ForwardStreamParam;

/**
 * 跨频道连麦 core，定义跨频道连麦的方法
 */
@ImplementationInfo(pluginName = "livebasebiz", implClassName = "ITransChannelLianMaiCoreImpl")
public interface ITransChannelLianMaiCore extends IBaseCore {

    void cancel();

    /**
     * Same as cancel() but also carries a caller-supplied reason string.
     */
    void cancel(String reason);

    void cancelBeforeEstablish();

    /**
     * Unlike establishTransChannelStream, this takes the encode parameter string, the user id as a
     * string and a stream info map explicitly, alongside the channel pair.
     */
    void recoveryTransChannelVideo(String encodeParam, long topSid, long subSid, String userId, Map<String, String> streamInfos);
    /**
     * 跨频道连麦调用
     * @param topSid   连麦的顶级频道ID
     * @param subSid   连麦的子频道ID
     */
    void establishTransChannelStream(int lianmaiType, long topSid, long subSid, int mode);

    int getLianmaiType();

    void setLianmaiType(int lianmaiType);

    void setLianMaiTypeForFlowServer(int lianmaiTypeForFlowServer);

    int getLianMaiTypeForFlowServer();

    /**
     * The timeout is a plain int whose unit the signature does not fix.
     */
    void startTransChannelLianMai(long targetUid, long targetTopSid, long targetSubSid, int timeout);

    void refuseTransChannelLianMai(long targetUid, long targetTopSid, long targetSubSid);

    /**
     * Overload that adds a free-form extend string to the refusal.
     */
    void refuseTransChannelLianMai(long targetUid, long targetTopSid, long targetSubSid, String extend);

    void acceptTransChannelLianMai(long targetUid, long targetTopSid, long targetSubSid);

    void cancelTransChannelLianMai(long targetUid, long targetTopSid, long targetSubSid);

    void cancelTransChannelLianMai(long targetUid, long targetTopSid, long targetSubSid, String reason);

    void cancelCurrentTransChannelLianMai();

    void cancelCurrentTransChannelLianMai(String reason);

    void closeCurrentTransChannelLianMai(int trigger);

    void cancelAllTransChannelLianMai();

    /**
     * Switches are passed as an Integer-to-Integer map, while isInviteSwitchAll and
     * isInviteSwitchFriend expose two boolean flags.
     */
    void setTransChannelLianMaiInviteSwitch(Map<Integer, Integer> switchMap);

    void queryTransChannelLianMaiInviteSwitch();

    void reqTransChannelLianMaiInviteList(int appId, int confId);

    void sendTransChannelLianMaiHeartBeat();

    Map<Long, Long> getRefuseCountDownList();

    /**
     * Replaces the whole Long-to-Long countdown map at once rather than updating single entries.
     */
    void setRefuseCountDownList(Map<Long, Long> refuseCountDownList);

    boolean isInviteSwitchAll();

    void setInviteSwitchAll(boolean inviteSwitchAll);

    boolean isInviteSwitchFriend();

    void setInviteSwitchFriend(boolean inviteSwitchFriend);

    void startSendingHeartBeat();

    void stopSendingHeartBeat();

    void queryTransLianMaiAuth();

    void querySearchTransLianMaiAnchor(long uid);

    /**
     * 启动转播通道
     */
    void startForwardChannels(ForwardStreamParam param);
    /**
     * 跨频道连麦结束时释放资源
     */
    void terminateTransChannelLianMaiStream(int retryCount, long terminalTopSid, long terminalSubSid, int terminal);

    boolean isTransChannelEstablishStream();

    long getCurrentLianmaiUid();

    long getCurrentLianmaiTopCid();

    long getCurrentLianmaiSubCid();

    /**
     * The returned type is nested in ITransChannelLianMaiProtocol, and setConnectingInfo stores
     * the same type.
     */
    ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo getConnectingInfo();

    void setConnectingInfo(ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo connectingInfo);

    long getConnectingTime();

    void setConnectingTime(long connectingTime);

    long getRefusedCountDownSeconds(long uid);

    boolean getTransChannelLianmaiSwitch();

    /**
     * 判断是否处于跨频道连麦模式
     *
     * @return true代表语音频道所有者、连麦对方或邀请列表点击连麦等待对方应答时处于连麦模式
     */
    boolean isInTransChannelMode();

    void setConnectFrom(int connectFrom);

    boolean isReqPushConsumed();

    void setReqPushConsumed(boolean reqPushConsumed);

    void queryInviteFriendList(int version, int count);

    boolean isLianMaing();

    /**
     * 跨频道连麦是否在推流
     *
     * @return boolean
     */
    boolean isTransChannelLianMaiOnStream();

    void toTransChannelLianMaiMode();

    void toUnTransChannelLianMaiMode();

    void stratTransChannelLianMaiMatching();

    void transChannelLianMaiReset();

    /**
     * The NonNull annotation requires a live Activity to compute the Rect.
     */
    Rect getAuxiliaryVideoViewRect(@NonNull Activity activity);
}
