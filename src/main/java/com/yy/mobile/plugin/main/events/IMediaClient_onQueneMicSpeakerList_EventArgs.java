/*
 * Carries a linked list of queued mic speakers for a media event and returns it as given.
 */
package com.yy.mobile.plugin.main.events;

import com.duowan.mobile.basemedia.watchlive.general.MicSpeaker;

import java.util.LinkedList;

public final class IMediaClient_onQueneMicSpeakerList_EventArgs {
        private final LinkedList<MicSpeaker> mMicInSpeakerLinkedList;

        public IMediaClient_onQueneMicSpeakerList_EventArgs(
                        LinkedList<MicSpeaker> micInSpeakerLinkedList) {
            // The list reference is stored without copying, so the sender and readers share it.
            mMicInSpeakerLinkedList = micInSpeakerLinkedList;
        }

        public LinkedList<MicSpeaker> getMicInSpeakerLinkedList() {
            return mMicInSpeakerLinkedList;
        }
    }
