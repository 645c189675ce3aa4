// Stand-in for the host's version helper: the app's version name and a major.minor.build version value.
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtil {

    private VersionUtil() {
    }

    /** The installed package's versionName, "" when it cannot be read. */
    public static String getLocalName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A version such as 8.8.60; a snapshot prints with a "-SNAPSHOT" suffix. */
    public static class Ver {
        public int mMajor;
        public int mMinor;
        public int mBuild;
        public boolean isSnapshot;

        @Override
        public String toString() {
            return mMajor + "." + mMinor + "." + mBuild + (isSnapshot ? "-SNAPSHOT" : "");
        }
    }
}
