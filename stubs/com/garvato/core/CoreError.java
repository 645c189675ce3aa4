// Stand-in for the core SDK's error value (code and message) carried by failure events.
package com.garvato.core;

public class CoreError {

    public final int code;
    public final String message;

    public CoreError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "CoreError{code=" + code + ", message=" + message + "}";
    }
}
