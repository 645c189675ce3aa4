/*
 * Carries channel info plus a sparse array of long values keyed by long for a multi-mic state
 * event, stored as given and exposed through getters.
 */
package com.yy.mobile.plugin.main.events;

import androidx.collection.LongSparseArray;

import com.garvato.core.channel.ChannelInfo;

public final class IChannelMicStateClient_channelMicStateisMutiList_EventArgs {
        private final ChannelInfo mChannelInfo;

        private final LongSparseArray<Long> mMicMutiList;

        public IChannelMicStateClient_channelMicStateisMutiList_EventArgs(
                        ChannelInfo channelInfo,
                        LongSparseArray<Long> micMutiList) {
            mChannelInfo = channelInfo;
            // Both references are stored without copying, so later changes by the sender are
            // visible through the getters.
            mMicMutiList = micMutiList;
        }

        public ChannelInfo getChannelInfo() {
            return mChannelInfo;
        }

        public LongSparseArray<Long> getMicMutiList() {
            return mMicMutiList;
        }
    }
