// Stand-in for the host's profile core: the fans counts its profile service sent, answered on query.
package com.garvato.core.profile;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A query for a count the host has not got yet is answered when the host gets it. */
public class ProfileCore implements IProfileCore {
    private final Map<Long, Integer> mFans = new ConcurrentHashMap<>();
    private final Map<Long, Boolean> mAsked = new ConcurrentHashMap<>();

    /** The profile service sent uid's fans count. */
    public void setFansNum(long uid, int count) {
        mFans.put(uid, count);
        if (mAsked.remove(uid) != null) {
            RxBus.getDefault().post(new IProfileClient_onQueryFansNum_EventArgs(uid, count));
        }
    }

    @Override
    public void queryFansNum(long uid) {
        Integer count = mFans.get(uid);
        if (count == null) {
            mAsked.put(uid, true);
        } else {
            RxBus.getDefault().post(new IProfileClient_onQueryFansNum_EventArgs(uid, count));
        }
    }
}
