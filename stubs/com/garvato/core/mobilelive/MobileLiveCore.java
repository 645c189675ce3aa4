// Stand-in for the host's mobile-live core: keeps the live state that the host's start-live flow sets.
package com.garvato.core.mobilelive;

public class MobileLiveCore implements IMobileLiveCore {

    private volatile boolean mLive;

    @Override
    public boolean isLoginUserMobileLive() {
        return mLive;
    }

    public void setLoginUserMobileLive(boolean live) {
        mLive = live;
    }
}
