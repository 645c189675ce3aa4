// Stand-in for the core SDK's older core-manager facade.
package com.garvato.core;

import com.garvato.core.ent.IEntCore;

public final class CoreManager {

    private CoreManager() {
    }

    /** The registered ent core, or null. */
    public static IEntCore getEntCore() {
        return CoreFactory.getCore(IEntCore.class);
    }
}
