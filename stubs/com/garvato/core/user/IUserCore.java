// Stand-in for the core SDK's IUserCore type, empty until the parts that call its members bring them in.
package com.garvato.core.user;

import java.util.List;

public interface IUserCore {

    /** The logged-in user's info as the core caches it; null until it has been fetched. */
    UserInfo getCacheLoginUserInfo();

    /** Asks for the user's details; the answer comes as a bus event. */
    void requestDetailUserInfo(long uid, boolean refresh);

    /** The user's info if the core has it cached, else null. */
    UserInfo getCacheUserInfoByUid(long uid);

    /** Asks for the users' basic info; the answer comes as IUserClient_onRequestBasicUserInfo_EventArgs with the returned context. */
    Object requestBasicUserInfo(List<Long> uids, boolean refresh);
}
