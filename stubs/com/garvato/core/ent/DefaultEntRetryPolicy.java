// Stand-in for the core SDK's retry policy of an ent request: time-out, retries and back-off factor.
package com.garvato.core.ent;

public class DefaultEntRetryPolicy {

    public final int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;
    /** Also retries when there is no connection, rather than failing at once. */
    public final boolean retryWithoutConnection;

    /** The SDK's default: 10 s, no retry. */
    public DefaultEntRetryPolicy() {
        this(10000, 0, 1f);
    }

    public DefaultEntRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
        this.retryWithoutConnection = false;
    }

    public DefaultEntRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier, boolean retryWithoutConnection) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
        this.retryWithoutConnection = retryWithoutConnection;
    }
}
