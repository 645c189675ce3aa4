// Stand-in for the host's bus event with the followed state of a batch of anchors, per anchor uid.
package com.yy.mobile.plugin.main.events;

import java.util.Map;

public final class IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs {
    private final long mUid;
    private final Map<Long, Boolean> mBookAnchorMap;

    public IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(long uid, Map<Long, Boolean> bookAnchorMap) {
        mUid = uid;
        mBookAnchorMap = bookAnchorMap;
    }
}
