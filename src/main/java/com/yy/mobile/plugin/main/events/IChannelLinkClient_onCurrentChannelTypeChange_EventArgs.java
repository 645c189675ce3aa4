/*
 * Carries a channel-type change event: the constructor logs its arguments, snapshots the channel
 * info into a fresh ChannelInfo, and stores the old and new types. Handlers read them back through
 * the three getters. The snapshot copies fields one by one, so later reassignments of the caller's
 * fields do not show up in the event.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.util.log.MLog;
import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_onCurrentChannelTypeChange_EventArgs {
		/**
		 * The tag is the class name cut to 23 characters.
		 */
		private static final String TAG = "IChannelLinkClient_onCu";

        private final ChannelInfo mInfo;

        private final ChannelInfo.ChannelType mOldChannelType;

        private final ChannelInfo.ChannelType mNewChannelType;

        public IChannelLinkClient_onCurrentChannelTypeChange_EventArgs(
                        ChannelInfo info,
                        ChannelInfo.ChannelType oldChannelType,
                        ChannelInfo.ChannelType newChannelType) {
            // info must be non-null, since the copy below dereferences it; the two type arguments
            // are stored without any check.
            MLog.info(TAG, "IChannelLinkClient_onCurrentChannelTypeChange_EventArgs called with: info = " + info + ", oldChannelType = " + oldChannelType + ", newChannelType = " + newChannelType + "");
            // Fields are assigned one by one, so any object-valued field is shared with info
            // rather than cloned, and any ChannelInfo field not listed keeps what the no-arg
            // constructor sets.
            mInfo = new ChannelInfo();
			mInfo.id = info.id;	
			mInfo.topASid = info.topASid;	
			mInfo.topSid = info.topSid;	
			mInfo.subSid = info.subSid;	
			mInfo.channelTopName = info.channelTopName;	
			mInfo.channelName = info.channelName;	
			mInfo.channelLogo = info.channelLogo;	
			mInfo.channelType = info.channelType;	
			mInfo.channelMode = info.channelMode;	
			mInfo.hasPassWord = info.hasPassWord;	
			mInfo.parentSid = info.parentSid;	
			mInfo.order = info.order;	
			mInfo.isRootChannel = info.isRootChannel; 
			mInfo.onlineCount = info.onlineCount;	
			mInfo.subChannelList = info.subChannelList; 
			mInfo.guestWaitingTime = info.guestWaitingTime;
			mInfo.guestMaxLength = info.guestMaxLength;
			mInfo.forbidGuestSendUrl = info.forbidGuestSendUrl;
			mInfo.forbidMemberSendUrl = info.forbidMemberSendUrl;
			mInfo.needBindMobile = info.needBindMobile;
			mInfo.isGuestLimited = info.isGuestLimited;
			mInfo.forbidGuestVoice = info.forbidGuestVoice;
			mInfo.enterChannelTime = info.enterChannelTime;
			mInfo.guestJoinMaixu = info.guestJoinMaixu;
			mInfo.isTxtLimit = info.isTxtLimit;
			mInfo.txtLimitTime = info.txtLimitTime;
			mInfo.guestTxtLimit = info.guestTxtLimit;
			mInfo.is1931Type = info.is1931Type;
			mInfo.templateid = info.templateid;
			mInfo.disableAllText = info.disableAllText;
			mInfo.disableVisitorText = info.disableVisitorText;
			mInfo.isControlMic = info.isControlMic;
			mInfo.isDisableMic = info.isDisableMic;
			mInfo.sitOwner = info.sitOwner;
            mOldChannelType = oldChannelType;
            mNewChannelType = newChannelType;
        }

        public ChannelInfo getInfo() {
            // Returns the snapshot itself, so every reader of this event sees and can change the
            // same object.
            return mInfo;
        }

        public ChannelInfo.ChannelType getOldChannelType() {
            return mOldChannelType;
        }

        public ChannelInfo.ChannelType getNewChannelType() {
            return mNewChannelType;
        }
    }
