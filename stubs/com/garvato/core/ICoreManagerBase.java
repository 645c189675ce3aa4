// Stand-in for the core SDK's core manager: core lookup by interface plus getters for the cores most callers use.
package com.garvato.core;

import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.user.IUserCore;

public final class ICoreManagerBase {

    private ICoreManagerBase() {
    }

    /** The core registered for {@code coreClass} (see CoreFactory), or null. */
    public static <T> T getCore(Class<T> coreClass) {
        return CoreFactory.getCore(coreClass);
    }

    public static IEntCore getEntCore() {
        return getCore(IEntCore.class);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return getCore(IChannelLinkCore.class);
    }

    public static IUserCore getUserCore() {
        return getCore(IUserCore.class);
    }
}
