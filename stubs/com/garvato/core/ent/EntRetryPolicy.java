// Stand-in for the host's ent-protocol retry policy (type only here).
package com.garvato.core.ent;

public class EntRetryPolicy {
}
