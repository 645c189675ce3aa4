// Stand-in for the host's push-permission prompt: after enough follows it asks the user to allow notifications.
package com.garvato.core.subscribe;

import java.util.concurrent.atomic.AtomicInteger;

public final class SubscribedNotifyOpenPushPermissionManager {
    private static final AtomicInteger SUBSCRIBED = new AtomicInteger();

    private SubscribedNotifyOpenPushPermissionManager() {
    }

    /** One more follow since the prompt was last shown. */
    public static void addSubscibeToList() {
        SUBSCRIBED.incrementAndGet();
    }

    public static int subscribedCount() {
        return SUBSCRIBED.get();
    }
}
