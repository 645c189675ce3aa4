// Stand-in for the core SDK's core lookup: gives the implementation registered for a core interface.
package com.garvato.core;

import com.yy.android.sniper.api.darts.DartsApi;

public final class CoreFactory {

    private CoreFactory() {
    }

    /** The core registered for {@code coreClass} through DartsApi.init, or null when none is. */
    public static <T> T getCore(Class<T> coreClass) {
        return DartsApi.getDarts(coreClass);
    }
}
