/*
 * Core contract for the live room's speaker data: a MicSpeaker queue with add, remove and clear, a
 * long-keyed array of Integer values, and a settable cap on the speaker list size, with two preset
 * sizes (6 and 3).
 */
package com.duowan.mobile.basemedia.api.micinfo;

import androidx.collection.LongSparseArray;

import com.duowan.mobile.basemedia.watchlive.general.MicSpeaker;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.IBaseCore;

import java.util.LinkedList;

@DontProguardClass
public interface IMediaMicFreeCore extends IBaseCore {

    // 麦序UI展示的数据
    int MIC_IN_SPEAKER_LIST_OLD_MAX_SIZE = 6;
    int MIC_IN_SPEAKER_LIST_NEW_MAX_SIZE = 3;

    // 获取直播间麦序队列
    LinkedList<MicSpeaker> getQueneMicSpeaker();

    void clearSpeakerLinkedList();

    boolean addUserSpeakerLinkedList();

    boolean delUserSpeakerLinkedList();

    LongSparseArray<Integer> getChannelSpeakListSpeaker();

    void clearChannelSpeakListList();

    void destroy();

    void setMicInSpeakerListMaxSize(int max_size);


}
