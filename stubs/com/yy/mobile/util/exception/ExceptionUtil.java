// Stand-in for the host's "fail loudly in debug" helper: throws in a debuggable app, only logs otherwise.
package com.yy.mobile.util.exception;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static void throwOrWriteLog(String tag, String message) {
        if (BasicConfig.getInstance().isDebuggable()) {
            throw new IllegalStateException(tag + ": " + message);
        }
        MLog.error(tag, message);
    }

    public static void throwOrWriteLog(String tag, Throwable t) {
        if (BasicConfig.getInstance().isDebuggable()) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(tag, t);
        }
        MLog.error(tag, t);
    }
}
