package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import android.content.Context;

import java.util.List;

public class Kinds {

    private static KindsImpl kindsImpl;

    /**
     * Replaces any earlier instance along with its built wrappers. Only get checks for init;
     * register and getWrappers need it too.
     */
    public static void init(KindStorage storage, KindsFactory factory) {
        Kinds.kindsImpl = new KindsImpl(storage, factory);
    }

    /** The init builder hands on the app context; nothing in this build reads it. */
    public static void setContext(Context context) {
    }

    /** The init builder hands on the report-tips switch; nothing in this build reads it. */
    public static void setReportTipsOpen(boolean open) {
    }

    public static <T extends Kind> T of(Class<T> clz) {
        return get(clz);
    }

    public static void addFeatureMap(String[] modules) {
        register(modules);
    }

    public static void addFeatureMap(List<String> modules) {
        if (modules != null) {
            register(modules.toArray(new String[0]));
        }
    }

    public static <T extends Kind> T get(Class<T> clz) {
        if (kindsImpl == null) {
            throw new UnsupportedOperationException("call Kinds.init().");
        }

        return Kinds.kindsImpl.get(clz);
    }

    /**
     * Null or empty input does nothing, and each module's boolean result is discarded.
     */
    public static void register(String... modules) {
        if (modules != null && modules.length > 0) {
            for (String module : modules) {
                Kinds.kindsImpl.register(module);
            }
        }
    }

    /**
     * Returns the wrappers of all registered kinds.
     */
    public static List<KindWrapper> getWrappers() {
        return kindsImpl.getWrappers();
    }

}
