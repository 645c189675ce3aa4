// Stand-in for the core SDK's error of no connection to the ent service.
package com.garvato.core.ent;

public class EntNoConnectionError extends Exception {

    public EntNoConnectionError(String message) {
        super(message);
    }
}
