// Stand-in for the host's login helper: keeps the login state the host (or a test) sets with setLogin.
package com.yy.mobile.bizmodel.login;

import android.app.Activity;

public final class LoginUtil {
    private static volatile long sUid;
    private static volatile ThirdType sThirdType = ThirdType.None;

    private LoginUtil() {
    }

    /** Logs in as uid (a uid of 0 or less logs out) through the given login type. */
    public static void setLogin(long uid, ThirdType thirdType) {
        sUid = uid > 0 ? uid : 0;
        sThirdType = thirdType;
    }

    public static long getUid() {
        return sUid;
    }

    public static boolean isLogined() {
        return sUid > 0;
    }

    public static ThirdType getThirdPartyLoginType() {
        return sThirdType;
    }

    /** The host opens its login screen here; there is none without the host. */
    public static void showLoginDialog(Activity activity) {
    }

    /** The host syncs the plug-in's login with its own here; this state is already the host's. */
    public static void synchronizeUnionLoginState() {
    }
}
