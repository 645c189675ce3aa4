/*
 * Declares the co-hosting (lianmai) core contract, which the ImplementationInfo annotation binds
 * to LianMaiCoreImpl in the livebasebiz plugin. Other code, such as LianMaiAuthExInfo.isPhoneLow,
 * reaches it through CoreFactory.getCore(ILianMaiCore.class). Many calls identify a session by a
 * user id plus the channel pair tcid (top id) and scid (sub id). The methods fall into groups:
 * inviting and answering, permission checks and their stored answers, state queries, the switch
 * and the applicant list, a session timer, and flag setters paired with getters.
 */
package com.duowan.mobile.livebasebiz.lianmai;

import com.duowan.mobile.basemedia.api.micinfo.MicTopInfo;
import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.EntRetryPolicy;

import java.util.List;

/**
 * 连麦core
 *
 * {@link LianMaiCoreImpl}
 */

@ImplementationInfo(pluginName = "livebasebiz", implClassName = "LianMaiCoreImpl")
public interface ILianMaiCore {

    /**
     * 请求连麦
     *
     * @param uid  uid
     * @param anchorUid  top麦uid
     * @param tcid  topId
     * @param scid  subId
     * @param asid  YYid
     */
    public void requestLianMai(long uid, long anchorUid, long tcid, long scid, long asid);

    /**
     * 观众,回应主播连麦
     */
    public void respondLianMai(long uid, long anchorUid, long tcid, long scid, long asid, int type);
    /**
     * Overloads of respondLianMai add first an optional message and then an EntRetryPolicy. The
     * type argument is an int code, and LianMaiConstant defines SERVER_RESPOND_TYPE codes 0 to 4
     * for inviter and invitee actions.
     */
    public void respondLianMai(long uid, long anchorUid, long tcid, long scid, long asid, int type, String msg);
    public void respondLianMai(long uid, long anchorUid, long tcid, long scid, long asid, int type, String msg, EntRetryPolicy retryPolicy);



    /***
     * 检查权限
     */
    void checkLianMaiAuthByUid(List<Long> uids);

    /***
     * 检查权限
     */
    void checkLianMaiAuth(long anchorUid, long tcid, long scid);

    /***
     * 是否允许连麦（query获取）
     */
    void queryIsAllowMic();

    /***
     * 是否做过权限检测
     */
    boolean isLianMaiAuthChecked(long uid, long tcid, long scid);

    /***
     * 有连麦权限
     */
    boolean hasLianMaiAuth(long uid, long tcid, long scid);

    /***
     * 是否在连麦
     */
    boolean isLianMai(long uid, long tcid, long scid);

    /***
     * 获取连麦状态
     */
    int getLianMaiState(long uid, long tcid, long scid);

    /***
     * 是否正在连麦(观众)
     */
    boolean isAudienceLianMai();

    /***
     * 获取邀请者
     */
    long getLianMaiInviter();

    /***
     * 连麦开关是否开启
     */
    boolean isLianMaiOpen();

    /***
     * 是否是性能较低的机器
     */
    boolean isPhoneLow();
    /***
     * 管麦开关是否开启
     */
    boolean isMicManagerOpen();
    /**
     * Cancelling is split by side: one call is for the party that sent the invitation, the other
     * for the party that received it.
     */
    void cancelLianMaiByInviter();
    void cancelLianMaiByInvitee();
    boolean hasLianMaiAuthByAudience();
    boolean hasLianMaiAuthByAnchor();
    LianMaiInfo getCurrentLianMaiInfo();


    int getCurrentLianMaiState();

    void queryLianMaiSwitch();
    void changeLianMaiSwitch(boolean isOpen);
    void queryLianMaiApplyList();
    /**
     * Applicant ids here are protocol Uint32 values, unlike the long uids used elsewhere in this
     * interface.
     */
    void deleteApplys(List<Uint32> uids);
    boolean isLianMaiApplyTabShow();
    boolean isLianMaiApplySwitchOpen();
    boolean isLianMaiApplyOpen();
    int getLianMaiApplyNumber();
    void acceptLianMaiApply(long uid);
    void applyLianMai(long uid);
    void cancelLianMai(int postType);
    void closeLianMai(int closeType);

    void queryLianmaiAuth(boolean isAnchor, long uid, long anchorUid);
    void resetLianMaiTimer();
    void startLianMaiTimer();
    void cancelLianMaiTimer();
    boolean isLainMaing();
    void setLainMaing(boolean isLainMaing);
    boolean isLianMaiSwitchShow();
    void setLianMaiSwitchShow(boolean isLianMaiSwitchShow);
    void setIsFromClient(boolean isFromClient);
    boolean isFromClient();
    /**
     * The returned LianMaiAuthExInfo gives its yes or no in hasLianMaiAuth by combining its result
     * code with the current channel, the top mic and the phone class.
     */
    LianMaiAuthExInfo getmLianMaiAuthExInfo();


    void setIsManualLianMaiTrue();

    boolean getLianMaiSwitchToast();

    void setIsPersonalInfoCardShow(boolean show);

    boolean getIsPersonalInfoCardShow();
    void requestLianMaiByAnchor(long uid);
    boolean lianMaiSwitchBefore();
    void setLianMaiSwitchBefore(boolean before);
    boolean isOneToOneLianMai();
    void setOneToOneLianMai(boolean oneToOne);
    /**
     * 检查每个用户是否开通连麦功能
     * 只有在开通连麦功能的地方才检查单个用户的连麦权限
     */
    void checkLianMaiAuthList(List<MicTopInfo> list);

    /**
     * 获取连麦权限状态
     */
    String getLianmaiAuthStaus();

}
