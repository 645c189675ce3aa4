// Stand-in for the core SDK's environment switch: picks the product or the test value of a setting.
package com.garvato.core.utils;

public final class EnvUtil {

    private EnvUtil() {
    }

    /** The test value when the system property "union.env" is "test", else the product value. */
    public static String getValue(String product, String test) {
        return "test".equals(System.getProperty("union.env")) ? test : product;
    }
}
