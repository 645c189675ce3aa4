// Stand-in for the core SDK's retry policy of an ent request: time-out, retries and back-off factor.
package com.garvato.core.ent;

public class DefaultEntRetryPolicy {

    public final int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;

    public DefaultEntRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
