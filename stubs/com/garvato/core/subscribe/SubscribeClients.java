// Stand-in for the core SDK's subscription listeners of the host: told the result of each follow.
package com.garvato.core.subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscribeClients {

    public interface Listener {
        void onSubscribeResult(long anchorUid, boolean success, String message);
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private SubscribeClients() {
    }

    public static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void onSubscribeResult(long anchorUid, boolean success, String message) {
        for (Listener listener : LISTENERS) {
            listener.onSubscribeResult(anchorUid, success, message);
        }
    }
}
