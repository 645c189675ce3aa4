// Stand-in for the host's handler of exceptions thrown by @BusEvent methods (called by the generated binders).
package com.yy.mobile.sniper;

import com.yy.mobile.util.log.MLog;

public final class BusEventErrorHandler {

    private static final String TAG = "BusEventErrorHandler";

    private BusEventErrorHandler() {
    }

    /** Logs which handler of which object failed on which event; the bus subscription stays alive. */
    public static void handleThrow(Object target, String method, Object event, Throwable t) {
        MLog.error(TAG, "%s.%s(%s) threw", t, target == null ? "null" : target.getClass().getName(), method, event);
    }
}
