// Stand-in for the core SDK's service-app ids.
package com.garvato.core;

public final class MobileServers {
    /** The mobile-live service app. */
    public static final int sMobileSrv = 15013;

    private MobileServers() {
    }
}
