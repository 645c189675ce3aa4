// Stand-in for the core SDK's error of an ent request that timed out.
package com.garvato.core.ent;

public class EntTimeoutError extends Exception {

    public EntTimeoutError(String message) {
        super(message);
    }
}
