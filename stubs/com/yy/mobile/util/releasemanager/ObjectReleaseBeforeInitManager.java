// Stand-in for the host's one-live-object-per-type manager: initialising an object first releases the live object of the same type.
package com.yy.mobile.util.releasemanager;

import java.util.HashMap;
import java.util.Map;

public final class ObjectReleaseBeforeInitManager {

    public interface ReleaseBeforeInitObject {
        void onInit();

        void onRelease();

        /** Objects of the same type replace each other. */
        String getType();
    }

    private static final ObjectReleaseBeforeInitManager INSTANCE = new ObjectReleaseBeforeInitManager();

    private final Map<String, ReleaseBeforeInitObject> live = new HashMap<>();

    private ObjectReleaseBeforeInitManager() {
    }

    public static ObjectReleaseBeforeInitManager getInstance() {
        return INSTANCE;
    }

    /** Releases the live object of the same type (if another), then initialises this one. */
    public synchronized void callInit(ReleaseBeforeInitObject object) {
        ReleaseBeforeInitObject previous = live.get(object.getType());
        if (previous == object) {
            return;
        }
        if (previous != null) {
            previous.onRelease();
        }
        live.put(object.getType(), object);
        object.onInit();
    }

    /** Releases the object if it is the live one of its type (one already replaced was released then). */
    public synchronized void callRelease(ReleaseBeforeInitObject object) {
        if (live.get(object.getType()) == object) {
            live.remove(object.getType());
            object.onRelease();
        }
    }
}
