// Stand-in for the host's notch check: a device set up without a notch.
package com.yy.immersion;

public class CutoutUtils {

    private static boolean sNotch;

    public static boolean hasNotchInScreen() {
        return sNotch;
    }

    public static void setNotchInScreen(boolean notch) {
        sNotch = notch;
    }
}
