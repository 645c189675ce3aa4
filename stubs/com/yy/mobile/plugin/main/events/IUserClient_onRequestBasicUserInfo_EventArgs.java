// Stand-in for the host's bus event answering a basic user info request; ctx is the context that request returned.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.user.UserInfo;
import java.util.List;

public final class IUserClient_onRequestBasicUserInfo_EventArgs {
    private final Object mCtx;
    private final List<UserInfo> mUserInfoList;

    public IUserClient_onRequestBasicUserInfo_EventArgs(Object ctx, List<UserInfo> userInfoList) {
        mCtx = ctx;
        mUserInfoList = userInfoList;
    }

    public Object getCtx() {
        return mCtx;
    }

    public List<UserInfo> getUserInfoList() {
        return mUserInfoList;
    }
}
