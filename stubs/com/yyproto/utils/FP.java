// Stand-in for the protocol SDK's FP helper: emptiness of a string, size of a collection.
package com.yyproto.utils;

import java.util.Collection;

public class FP {

    public static boolean empty(String s) {
        return s == null || s.length() == 0;
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
