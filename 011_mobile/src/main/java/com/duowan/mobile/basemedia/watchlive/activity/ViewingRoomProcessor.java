/*
 * Keeps the current viewing room in a BehaviorSubject and lets classes be registered that wrap it
 * in DLViewingRoom layers. createViewingRoom emits the base room and then the room wrapped by
 * every registered class. upgradeRoomClz and downgradeRoomClz change the registered set and then
 * add or strip one layer on the live subject on the main thread. The set and the subject field are
 * shared by all three methods, which synchronize on the instance, while the posted runnables read
 * the field when they run. After destroyViewingRoom a pending upgrade logs an error instead of
 * emitting.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

@DontProguardClass
public class ViewingRoomProcessor implements ViewingRoomApi {

    private static final String TAG = "ViewingRoomProcessor";

    /**
     * Lazily created process-wide instance; getInstance builds it under the class lock so
     * concurrent first calls share one object.
     */
    private static ViewingRoomProcessor mInstance;
    public static final ViewingRoomProcessor getInstance() {
        synchronized (ViewingRoomProcessor.class) {
            if (mInstance == null) {
                mInstance = new ViewingRoomProcessor();
            }

            return mInstance;
        }
    }

    /**
     * Upgrade and downgrade work is posted here, so it runs on the main thread after the calling
     * method has returned.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until createViewingRoom and again after destroyViewingRoom; each create replaces it
     * with a new subject.
     */
    private BehaviorSubject<IViewingRoom> viewingRoom;

    /**
     * Subscribers see base first, then the fully wrapped room. Example: with classes A and B
     * registered, A(base) is built and then wrapped as B(A(base)), or as A(B(base)), since HashSet
     * order is not defined. A class whose construction fails is skipped, and the chain continues
     * from the last good room.
     */
    @Override
    public synchronized BehaviorSubject<IViewingRoom> createViewingRoom(IViewingRoom base) {
        viewingRoom = BehaviorSubject.createDefault(base);
        IViewingRoom room = base;
        // each registered upgrade wraps the room built so far
        for (Class dlRoomClz : upgradeRooms) {
            DLViewingRoom newdlroom = createInstance(dlRoomClz, room);
            if (newdlroom != null) {
                room = newdlroom;
            }
        }

        if (room != null) {
            MLog.info(TAG, "onNext viewingRoom: " + room.getClass().getSimpleName());
            viewingRoom.onNext(room);
        }


        return viewingRoom;
    }
    /**
     * Requires a declared constructor taking one IViewingRoom. Any reflective failure prints its
     * stack trace and yields null, which callers treat as skip.
     */
    private DLViewingRoom createInstance(Class<? extends DLViewingRoom> dlRoomClz, IViewingRoom base) {
        try {
            Constructor constructor = dlRoomClz.getDeclaredConstructor(IViewingRoom.class);
            DLViewingRoom dlViewingRoom = (DLViewingRoom) constructor.newInstance(base);
            return dlViewingRoom;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void destroyViewingRoom() {
        viewingRoom = null;
    }

    /**
     * Duplicate registrations are ignored, and the iteration order, which fixes the wrapping
     * order, is unspecified.
     */
    private Set<Class<? extends DLViewingRoom>> upgradeRooms = new HashSet<>();

    /**
     * A class already registered returns without posting, so the same layer is not added twice to
     * the live room.
     */
    @Override
    public synchronized void upgradeRoomClz(Class<? extends DLViewingRoom> dlRoomClz) {
        boolean added = upgradeRooms.add(dlRoomClz);
        MLog.info(TAG, "#upgradeRoomClz added = %s, dlRoomClz = %s, viewingRoom = %s", added, dlRoomClz.getSimpleName(), viewingRoom);
        if (!added) {
            return;
        }

        // Captured at post time so the runnable can tell whether createViewingRoom replaced the
        // subject in the meantime.
        final BehaviorSubject<IViewingRoom> postedRoom = viewingRoom;
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Only the subject seen when the runnable was posted is wrapped; a subject created
                // since then already applied this class. Its current value is wrapped again.
                if (viewingRoom != null && viewingRoom == postedRoom) {
                    DLViewingRoom dlViewingRoom = createInstance(dlRoomClz, viewingRoom.getValue());
                    if (dlViewingRoom != null) {
                        viewingRoom.onNext(dlViewingRoom);
                    }
                } else if (viewingRoom == null) {
                    MLog.error(TAG, "viewingRoom is null, can't publish message");
                }
            }
        });
    }

    /**
     * Only a registered class triggers work. Example with B(A(base)): removing A walks from B to
     * A, relinks B to base and re-emits B; removing B leaves outer null and emits A(base). If no
     * layer has that exact class, nothing is emitted.
     */
    @Override
    public synchronized void downgradeRoomClz(Class<? extends DLViewingRoom> dlroomClz) {
        boolean remove = upgradeRooms.remove(dlroomClz);
        MLog.info(TAG, "#downgradeRoomClz remove = %s, dlroomClz = %s, viewingRoom = %s", remove,
                dlroomClz.getSimpleName(), viewingRoom);
        if (!remove) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (viewingRoom != null && viewingRoom.getValue() instanceof DLViewingRoom) {
                    // Nothing is removed unless the current value is a DLViewingRoom. Walks inward
                    // to the wrapper of the passed class; an outer layer is relinked past it.
                    IViewingRoom room = viewingRoom.getValue();
                    DLViewingRoom outer = null;
                    // Matching uses the exact class, so a subclass of dlroomClz is not removed.
                    while (room instanceof DLViewingRoom && room.getClass() != dlroomClz) {
                        outer = (DLViewingRoom) room;
                        room = outer.getParent();
                    }
                    if (room instanceof DLViewingRoom) {
                        IViewingRoom base = ((DLViewingRoom) room).getParent();
                        if (outer != null) {
                            outer.setParent(base);
                            base = viewingRoom.getValue();
                        }
                        viewingRoom.onNext(base);
                    }
                }
            }
        });
    }

    /**
     * Returns null when no room was created, after destroy, or when the subject holds no value.
     */
    @Override
    public IViewScene getCurrentScene() {
        if (viewingRoom != null) {
            IViewingRoom v = viewingRoom.getValue();
            if (v != null) {
                return v.getCurrentScene();
            }
        }

        return null;
    }
}
