// Stand-in for the host's multi-login check: whether the account is logged in on another device.
package com.yy.mobile.bizmodel.login.multi;

public class MultiLoginChecker {
    /** The account is in use on another device. */
    public static class MultiLoginException extends Exception {
        public MultiLoginException(String message) {
            super(message);
        }
    }
}
