/*
 * An ordered batch of VideoUiStateUpdateInfo entries. add appends, setOp replaces the contents
 * with the elements of another list, and getOp hands out the backing list.
 */
package com.duowan.mobile.basemedia.api.videouistate;

import com.duowan.mobile.basemedia.watchlive.state.VideoUiStateUpdateInfo;
import com.yy.mobile.util.FP;

import java.util.LinkedList;
import java.util.List;

public class StateOp {
    List<VideoUiStateUpdateInfo> mStateList = new LinkedList<>();

    public void add(VideoUiStateUpdateInfo info) {
        mStateList.add(info);
    }

    public void clear() {
        mStateList.clear();
    }

    /**
     * Clears first so the result holds only the given list's entries.
     */
    public void setOp(List<VideoUiStateUpdateInfo> list) {
        clear();
        mStateList.addAll(list);
    }

    /**
     * The backing list itself, so later add or clear calls change what a holder of this reference
     * sees.
     */
    public List<VideoUiStateUpdateInfo> getOp() {
        return mStateList;
    }

    public boolean isEmpty() {
        return FP.empty(mStateList);
    }

    @Override
    public String toString() {
        return "StateOp{" +
                "mStateList=" + mStateList +
                '}';
    }
}
