// Stand-in for the host's subscribe-query result: whether the user follows an anchor.
package com.garvato.core.subscribe;

public enum QueryResult {
    Subscribe,
    NoSubscribe
}
