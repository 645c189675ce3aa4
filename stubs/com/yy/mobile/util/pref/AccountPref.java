// Stand-in for the host's per-account preferences: one SharedPreferences file per user id.
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountPref {

    private static final Map<Long, AccountPref> INSTANCES = new ConcurrentHashMap<>();

    private final SharedPreferences prefs;

    private AccountPref(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The preferences of the account {@code uid}. */
    public static AccountPref instance(long uid) {
        AccountPref pref = INSTANCES.get(uid);
        if (pref == null) {
            pref = new AccountPref(BasicConfig.getInstance().getAppContext()
                    .getSharedPreferences("AccountPref_" + uid, Context.MODE_PRIVATE));
            AccountPref earlier = ((ConcurrentHashMap<Long, AccountPref>) INSTANCES).putIfAbsent(uid, pref);
            if (earlier != null) {
                pref = earlier;
            }
        }
        return pref;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
