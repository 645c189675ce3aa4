/*
 * Channel message holding one co-hosting permission answer, with result codes and separate anchor
 * and viewer check flags. hasLianMaiAuth checks it against live state taken from ChannelApi and
 * ILianMaiCore, so the same object can answer differently after the channel or the top mic
 * changes.
 */
package com.duowan.mobile.livebasebiz.lianmai;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.core.CoreFactory;
import com.garvato.core.basechannel.MessageBase;
import com.garvato.core.channel.ChannelInfo;

public class LianMaiAuthExInfo extends MessageBase {
    public static final int LIANMAI_AUTH_SUCCESS = 0;				// 操作成功
    public static final int LIANMAI_AUTH_FAILED = 101;   //不允许连麦
    public static final int LIANMAI_AUTH_ARG_ERROR = 102;   //参数错误
    public static final int LIANMAI_AUTH_NOT_OW_ERROR = 102;   //非OW
    public static final int LIANMAI_AUTH_NOT_MOBI_PLATFORM = 103;   //非移动设备
    public static final int LIANMAI_AUTH_ACHOR_NOT_EXIST = 104;   //正在连麦中，无需重新请求或者主播不存在
    public static final int LIANMAI_REQ_AUTH_FAILED = 105;   //请求权限验证失败，发包失败
    public static final int LIANMAI_REQ_SETTING_FAILED = 106;   //请求设置失败，发包失败
    public static final int LIANMAI_SETTING_NOT_OPEN = 107;   //连麦开关未开启
    public static final int LIANMAI_CLIENT_VERSION_ERROR = 108;   //客户端版本错误
    public long uid;
    public long anchorUid;
    public long tcid;
    public long scid;
    public int result;
    public boolean checkAnchorAuthResult;
    public boolean checkViewerAuthResult;


    /**
     * True only when all of these hold: result is LIANMAI_AUTH_SUCCESS, checkAnchorAuthResult is
     * set, tcid and scid match the current channel, anchorUid is the current top mic id, and the
     * phone is not low-end. For example, result 0 in the right channel with a different top mic
     * gives false.
     */
    public boolean hasLianMaiAuth(){
        if (result != LIANMAI_AUTH_SUCCESS) {
            return false;
        }
        return checkAnchorAuthResult && isCurrentChannel()
                && anchorUid == ChannelApi.Factory.get().getCurrentTopMicId() && !isPhoneLow();
    }

    /**
     * A missing ChannelApi or channel info counts as not current, so outside a channel
     * hasLianMaiAuth is false.
     */
    private boolean isCurrentChannel() {
        ChannelApi channelApi = ChannelApi.Factory.get();
        if (null == channelApi) {
            return false;
        }
        ChannelInfo channelInfo = channelApi.getCurrentChannelInfo();
        if (null == channelInfo) {
            return false;
        }
        return tcid == channelInfo.topSid && (scid == channelInfo.subSid);
    }
    /**
     * A missing ILianMaiCore counts as not low-end, so it does not block permission.
     */
    private boolean isPhoneLow() {
        ILianMaiCore lianMaiCore = CoreFactory.getCore(ILianMaiCore.class);
        return (null != lianMaiCore && lianMaiCore.isPhoneLow());
    }
    @Override
    public String toString() {
        return "LianMaiAuthExInfo{" +
                "uid=" + uid +
                ", anchorUid=" + anchorUid +
                ", tcid=" + tcid +
                ", scid=" + scid +
                ", result=" + result +
                ", checkAnchorAuthResult=" + checkAnchorAuthResult +
                ", checkViewerAuthResult=" + checkViewerAuthResult +
                ", mSid=" + mSid +
                ", mASid=" + mASid +
                ", mContext='" + mContext + '\'' +
                '}';
    }
}
