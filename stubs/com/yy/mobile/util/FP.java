// Stand-in for the host's small functional helpers: null-safe emptiness, size and equality.
package com.yy.mobile.util;

import java.util.Collection;
import java.util.Map;

public final class FP {

    private FP() {
    }

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static <T> boolean empty(T[] array) {
        return array == null || array.length == 0;
    }

    /** Size of the collection, 0 for null. */
    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    /** Length of the array, 0 for null. */
    public static <T> int size(T[] array) {
        return array == null ? 0 : array.length;
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
