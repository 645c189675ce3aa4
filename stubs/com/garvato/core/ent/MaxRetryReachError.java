// Stand-in for the core SDK's error of an ent request whose retries ran out.
package com.garvato.core.ent;

public class MaxRetryReachError extends Exception {

    public MaxRetryReachError(String message) {
        super(message);
    }
}
