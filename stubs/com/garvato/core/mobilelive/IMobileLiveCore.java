// Stand-in for the core SDK's mobile-live core: whether the logged-in user is the one broadcasting.
package com.garvato.core.mobilelive;

public interface IMobileLiveCore {
    /** True while the logged-in user is live as the anchor of the room. */
    boolean isLoginUserMobileLive();

    /** The audience count of the live, the anchor included. */
    long getCurrentOnlineCount();
}
