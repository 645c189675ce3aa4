/*
 * Event raised before leaving a channel, holding its own snapshot of the channel info. The
 * constructor builds a fresh ChannelInfo and copies the listed fields one by one. Later
 * reassignments of those fields on the caller's object therefore do not reach handlers, and
 * getInfo never returns null.
 */
package com.duowan.mobile.basemedia.api.event;

import com.garvato.core.channel.ChannelInfo;

import java.util.ArrayList;

public final class ReadyLeaveChannelEvent {

	private ChannelInfo mInfo;

	public ReadyLeaveChannelEvent(ChannelInfo info) {
		// A null input yields a default ChannelInfo rather than null, so handlers can call getInfo
		// without a null check.
		if (info == null) {
			mInfo = new ChannelInfo();
		} else {
			ChannelInfo tempInfo = new ChannelInfo();
			tempInfo.channelLogo = info.channelLogo;
			tempInfo.channelMode = info.channelMode;
			tempInfo.channelName = info.channelName;
			tempInfo.channelTopName = info.channelTopName;
			tempInfo.channelType = info.channelType;
			tempInfo.disableAllText = info.disableAllText;
			tempInfo.disableVisitorText = info.disableVisitorText;
			tempInfo.enterChannelTime = info.enterChannelTime;
			tempInfo.forbidGuestSendUrl = info.forbidGuestSendUrl;
			tempInfo.forbidGuestVoice = info.forbidGuestVoice;
			tempInfo.forbidMemberSendUrl = info.forbidMemberSendUrl;
			tempInfo.guestJoinMaixu = info.guestJoinMaixu;
			tempInfo.guestMaxLength = info.guestMaxLength;
			tempInfo.guestTxtLimit = info.guestTxtLimit;
			tempInfo.guestWaitingTime = info.guestWaitingTime;
			tempInfo.hasPassWord = info.hasPassWord;
			tempInfo.id = info.id;
			tempInfo.is1931Type = info.is1931Type;
			tempInfo.isControlMic = info.isControlMic;
			tempInfo.isDisableMic = info.isDisableMic;
			tempInfo.isGuestLimited = info.isGuestLimited;
			tempInfo.isRootChannel = info.isRootChannel;
			tempInfo.isTxtLimit = info.isTxtLimit;
			tempInfo.needBindMobile = info.needBindMobile;
			tempInfo.onlineCount = info.onlineCount;
			tempInfo.order = info.order;
			tempInfo.parentSid = info.parentSid;
			tempInfo.sitOwner = info.sitOwner;
			// The list is copied into a new ArrayList, so adding or removing entries on the source
			// leaves the snapshot unchanged, though the entries themselves are still shared. A
			// null list is left as the fresh ChannelInfo sets it.
			if (info.subChannelList != null) {
				tempInfo.subChannelList = new ArrayList<>(info.subChannelList);
			}
			tempInfo.subSid = info.subSid;
			tempInfo.templateid = info.templateid;
			tempInfo.topASid = info.topASid;
			tempInfo.topSid = info.topSid;
			tempInfo.txtLimitTime = info.txtLimitTime;

			mInfo = tempInfo;
		}
	}

	public ChannelInfo getInfo() {
		return mInfo;
	}
}
