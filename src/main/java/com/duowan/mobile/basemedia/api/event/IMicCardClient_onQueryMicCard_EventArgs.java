/*
 * Public final fields carry the top and sub channel ids, the anchor id and the queried mic card
 * strings. The list itself is shared, not copied.
 */
package com.duowan.mobile.basemedia.api.event;

import java.util.List;

public final class IMicCardClient_onQueryMicCard_EventArgs {

    public final long mTopCid;
    public final long mSubCid;
    public final long mAnchorId;
    public final List<String> mMicCardList;

	public IMicCardClient_onQueryMicCard_EventArgs(long topCid, long subCid, long anchorId, List<String> micCardList) {
        mTopCid = topCid;
        mSubCid = subCid;
        mAnchorId = anchorId;
        mMicCardList = micCardList;
	}
}
