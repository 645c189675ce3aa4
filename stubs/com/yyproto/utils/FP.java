// Stand-in for the protocol SDK's FP helper: emptiness of a string.
package com.yyproto.utils;

public class FP {

    public static boolean empty(String s) {
        return s == null || s.length() == 0;
    }
}
