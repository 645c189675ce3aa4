// Stand-in for the host's channel info: the channel's public fields, as the channel core fills them.
package com.garvato.core.channel;

import java.util.List;

public class ChannelInfo {
    public enum ChannelType { Ent_Type, Ent_1931_Type, FRIEND, PK }

    public enum ChannelMode { Free_Mode, MicQueue_Mode }

    public long id;
    public long topSid;
    public long topASid;
    public long subSid;
    public long parentSid;
    public String channelTopName;
    public String channelName;
    public String channelLogo;
    public String templateid;
    public ChannelType channelType;
    public ChannelMode channelMode;
    public List<ChannelInfo> subChannelList;
    public int order;
    public int onlineCount;
    public long sitOwner;
    public long enterChannelTime;
    public boolean hasPassWord;
    public boolean isRootChannel;
    public boolean is1931Type;
    public int guestWaitingTime;
    public int guestMaxLength;
    public boolean guestJoinMaixu;
    public boolean guestTxtLimit;
    public boolean isGuestLimited;
    public boolean forbidGuestVoice;
    public boolean forbidGuestSendUrl;
    public boolean forbidMemberSendUrl;
    public boolean needBindMobile;
    public boolean isTxtLimit;
    public int txtLimitTime;
    public boolean disableAllText;
    public boolean disableVisitorText;
    public boolean isControlMic;
    public boolean isDisableMic;
    /** Whether the channel was last closed because it failed an audit. */
    public boolean closedByAuditFailure;

    public void markCloseReasonAsAuditFailed() {
        closedByAuditFailure = true;
    }

    public void resetCloseReason() {
        closedByAuditFailure = false;
    }
}
