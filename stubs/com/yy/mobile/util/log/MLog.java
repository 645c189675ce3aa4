// Stand-in for the host's logging facade: formats the message and writes it to android.util.Log.
package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;

import java.util.Arrays;
import java.util.IllegalFormatException;

public final class MLog {

    private MLog() {
    }

    /** True when debug lines are written: in a debuggable app. */
    public static boolean isLogLevelAboveDebug() {
        return BasicConfig.getInstance().isDebuggable();
    }

    public static void debug(Object tag, String format, Object... args) {
        if (isLogLevelAboveDebug()) {
            Log.d(tagOf(tag), text(format, args));
        }
    }

    public static void info(Object tag, String format, Object... args) {
        Log.i(tagOf(tag), text(format, args));
    }

    public static void warn(Object tag, String format, Object... args) {
        Log.w(tagOf(tag), text(format, args));
    }

    public static void error(Object tag, String format, Object... args) {
        Log.e(tagOf(tag), text(format, args));
    }

    public static void error(Object tag, Throwable t) {
        Log.e(tagOf(tag), String.valueOf(t), t);
    }

    public static void error(Object tag, String format, Throwable t, Object... args) {
        Log.e(tagOf(tag), text(format, args), t);
    }

    /** A tag given as an object (for example {@code this}) is logged under its class's simple name. */
    private static String tagOf(Object tag) {
        if (tag == null) {
            return "null";
        }
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    /** Without arguments the message is taken as it is, so a '%' in it needs no escaping. */
    private static String text(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format + " " + Arrays.toString(args);
        }
    }
}
