// Stand-in for the host's error of a core request: a result code and its message.
package com.garvato.core;

public class CoreError {
    public final int code;
    public final String message;

    public CoreError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
