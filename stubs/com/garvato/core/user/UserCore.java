// Stand-in for the host's user core: the users' info the host has cached, the logged-in user's first.
package com.garvato.core.user;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestBasicUserInfo_EventArgs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host caches what its user service sent ({@link #cache}); a request for users it has cached is
 * answered at once, the others when the host caches them.
 */
public class UserCore implements IUserCore {
    private final Map<Long, UserInfo> mUsers = new ConcurrentHashMap<>();
    private volatile UserInfo mLoginUser;

    /** The host got the user's info; isLoginUser when it is the logged-in user's. */
    public void cache(UserInfo info, boolean isLoginUser) {
        mUsers.put(info.userId, info);
        if (isLoginUser) {
            mLoginUser = info;
        }
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        return mLoginUser;
    }

    @Override
    public void requestDetailUserInfo(long uid, boolean refresh) {
        requestBasicUserInfo(java.util.Collections.singletonList(uid), refresh);
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid) {
        return mUsers.get(uid);
    }

    @Override
    public Object requestBasicUserInfo(List<Long> uids, boolean refresh) {
        Object ctx = new Object();
        List<UserInfo> cached = new ArrayList<>();
        for (Long uid : uids) {
            UserInfo info = mUsers.get(uid);
            if (info != null) {
                cached.add(info);
            }
        }
        if (!cached.isEmpty()) {
            RxBus.getDefault().post(new IUserClient_onRequestBasicUserInfo_EventArgs(ctx, cached));
        }
        return ctx;
    }
}
