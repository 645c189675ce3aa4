/*
 * Static helpers for the public-message "plus" mode. Its on/off switch is persisted in CommonPref
 * and reads as false until it is saved. A separate UI flag lives only in memory and starts as true
 * each time the class loads. isLandScape answers false for a null context.
 */
package com.garvato.core.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.yy.mobile.util.pref.CommonPref;

public class PublicMessagePlusManager {
    public static final String SETTING_PUBLIC_MESSAGE_PLUS_SWITCH = "setting_public_message_plus_switch";

    /**
     * The context argument is not used; the value comes only from CommonPref.
     */
    public static boolean isOpenPlus(Context context) {
        return CommonPref.instance().getBoolean(SETTING_PUBLIC_MESSAGE_PLUS_SWITCH, false);
    }

    public static void saveOpenPlusState(boolean open) {
        CommonPref.instance().putBoolean(SETTING_PUBLIC_MESSAGE_PLUS_SWITCH, open);
    }

    public static boolean isLandScape(Context context) {
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    static boolean isPlusUiEnabled = true;

    public static void setPlusUiEnabled(boolean isPlusUiEnabled) {
        PublicMessagePlusManager.isPlusUiEnabled = isPlusUiEnabled;
    }

    public static boolean isPlusUiEnabled() {
        return isPlusUiEnabled;
    }
}
