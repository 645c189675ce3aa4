// Stand-in for the core SDK's IUserCore type, empty until the parts that call its members bring them in.
package com.garvato.core.user;

public interface IUserCore {

    /** The logged-in user's info as the core caches it; null until it has been fetched. */
    UserInfo getCacheLoginUserInfo();

    /** Asks for the user's details; the answer comes as a bus event. */
    void requestDetailUserInfo(long uid, boolean refresh);
}
