/*
 * Answers yes-or-no questions about the current channel by reading its ChannelInfo and business id
 * from the ChannelApi factory instance. Every check reads fresh values on each call, so the
 * results follow whichever channel is current.
 */
package com.duowan.mobile.basemedia.api.channel.basechannel;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.yy.mobile.util.FP;
import com.garvato.core.channel.ChannelInfo;

public class ChannelInfoSupportUtil {


    /**
     * True when either the business id or the channel type is in its supported set. The business
     * id check runs first and short-circuits the channel type check.
     */
    public static boolean isSupportChannelTypeAndBusinessId() {
        return ChannelInfoSupportUtil.isSupportBusinessId() || ChannelInfoSupportUtil.isSupportChannelType();
    }

    public static boolean isSupportChannelType() {
        ChannelInfo channelInfo = ChannelApi.Factory.get().getCurrentChannelInfo();
        // With no current channel info, the type check returns false rather than failing.
        if (channelInfo != null) {
            return channelInfo.channelType == ChannelInfo.ChannelType.Ent_Type ||
                    channelInfo.channelType == ChannelInfo.ChannelType.Ent_1931_Type ||
                    channelInfo.channelType == ChannelInfo.ChannelType.FRIEND ||
                    channelInfo.channelType == ChannelInfo.ChannelType.PK;
        }
        return false;
    }

    public static boolean isSupportBusinessId() {
        // Fetches the business id again for each comparison. Because equals is called on the
        // literal, a null id simply matches none of them.
        return "entertainment".equals(ChannelApi.Factory.get().getBusinessId()) ||
                "party".equals(ChannelApi.Factory.get().getBusinessId()) ||
                "game".equals(ChannelApi.Factory.get().getBusinessId()) ||
                "voiceroom".equals(ChannelApi.Factory.get().getBusinessId());
    }

    /**
     * 交友房间
     */
    public static boolean isMakeFriendChannel() {
        return FP.eq("social", ChannelApi.Factory.get().getBusinessId());
    }

    /**
     * 语音模版
     */
    public static boolean isVoiceTemplateId() {
        // Compares the business id against two fixed numeric strings by exact string match, so the
        // same number written in a different form does not match.
        return "33554519".equals(ChannelApi.Factory.get().getBusinessId()) ||
                "33554520".equals(ChannelApi.Factory.get().getBusinessId());
    }
}
