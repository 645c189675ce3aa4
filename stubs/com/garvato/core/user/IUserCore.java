// Stand-in for the core SDK's user core: the cached user infos and the requests for them.
package com.garvato.core.user;

import java.util.List;

public interface IUserCore {

    /** The logged-in user's info as the core caches it; null until it has been fetched. */
    UserInfo getCacheLoginUserInfo();

    /** The user's info as the core caches it; null until it has been fetched. */
    UserInfo getCacheUserInfoByUid(long uid);

    /** Asks for the user's details; the answer comes as a bus event. */
    void requestDetailUserInfo(long uid, boolean refresh);

    /** Asks for the users' basic info; the answer comes as IUserClient_onRequestBasicUserInfo_EventArgs with the returned context. */
    Object requestBasicUserInfo(List<Long> uids, boolean refresh);
}
