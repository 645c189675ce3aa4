/*
 * Contract for typed key-value storage: int, string and boolean reads each take a fallback
 * argument, with matching writes and a debug query.
 */
package com.duowan.mobile.main.kinds;

public interface KindStorage {
    boolean isDebug();

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);
}
