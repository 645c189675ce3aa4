/*
 * Packages an int result, a list type, a page index, a total count and a Vector of
 * ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo entries; all five are final and are returned
 * as stored.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.transchannellianmai.ITransChannelLianMaiProtocol;

import java.util.Vector;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onReqTransChannelLianMaiInviteList_EventArgs {
    private final int mResult;
    private final int mListType;
    private final int mPageIndex;
    /**
     * Stored separately from mList, and the constructor never compares the two, so totalNum can
     * differ from the number of entries in the Vector.
     */
    private final int mTotalNum;
    /**
     * Vector synchronizes each of its method calls, but the reference is shared with the sender
     * rather than copied, so its contents are not frozen when the event is built.
     */
    private final Vector<ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo> mList;

    /* constructor */
    public ITransChannelLianMaiClient_onReqTransChannelLianMaiInviteList_EventArgs(int result, int listType, int pageIndex, int totalNum, Vector<ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo> list) {
        mResult = result;
        mListType = listType;
        mPageIndex = pageIndex;
        mTotalNum = totalNum;
        mList = list;
    }

    /* getter method */
    public int getResult() {
        return mResult;
    }

    public int getListType() {
        return mListType;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public Vector<ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo> getList() {
        return mList;
    }

}
