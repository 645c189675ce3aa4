// Stand-in for the core SDK's failure of an ent-service request; the timeout, no-connection and retry errors are its kinds.
package com.garvato.core.ent;

public class EntError extends Exception {
    public EntError(String message) {
        super(message);
    }
}
