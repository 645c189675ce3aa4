/*
 * Keeps the registered capability layer classes and builds the viewing room by wrapping the base
 * room in one DLViewingRoom per class, publishing the outermost result through a BehaviorSubject.
 * The class set is guarded by a lock and may be changed from any thread. When a room already
 * exists, adding or removing a class is applied on the main thread, by wrapping the current room
 * or by unlinking the matching layer, and the outermost room is emitted again. Each layer is
 * synced to its parent's lifecycle through init or unInit.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DontProguardClass
public class RoomProcessor implements ViewingRoomApi<IChannelBaseParam> {
    private static final String TAG = "RoomProcessor";
    /**
     * Bound to the main looper so chain edits after creation run on the UI thread in posting
     * order.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until createViewingRoom; upgrades and downgrades only touch the subject held here,
     * which each createViewingRoom call replaces.
     */
    @Nullable
    private BehaviorSubject<IViewingRoom<IChannelBaseParam>> viewingRoom;

    /**
     * Insertion order sets the nesting: the first class wraps the base room and the last is
     * outermost; each class can be registered once.
     */
    private Set<Class<? extends DLViewingRoom>> upgradeRooms = new LinkedHashSet<>();
    private final Lock upgradeRoomLock = new ReentrantLock();

    @SuppressWarnings("unchecked")
    @Override
    public BehaviorSubject<IViewingRoom<IChannelBaseParam>> createViewingRoom(@NotNull IViewingRoom<IChannelBaseParam> baseViewingRoom) {
        IViewingRoom<IChannelBaseParam> room = baseViewingRoom;
        upgradeRoomLock.lock();
        try{
            MLog.info(TAG, "upgradeRooms = %s", upgradeRooms);
            // For example, with A then B registered the result is B(A(base)), each layer
            // initialised as it is built.
            for (Class<? extends DLViewingRoom> upgradeRoom : upgradeRooms) {
                room = createInstance(upgradeRoom, room);
            }
        } finally {
            upgradeRoomLock.unlock();
        }

        this.viewingRoom = BehaviorSubject.createDefault(room);
        return viewingRoom;
    }

    @NotNull
    private IViewingRoom<IChannelBaseParam> createInstance(Class<? extends DLViewingRoom> upgradeRoom, @NotNull IViewingRoom<IChannelBaseParam> baseViewingRoom) {
        try {
            // A layer class must declare a constructor taking exactly IViewingRoom; a failed
            // lookup or construction only prints the trace and returns the wrapped room, so the
            // chain simply lacks that layer.
            Constructor<? extends DLViewingRoom> constructor = upgradeRoom.getDeclaredConstructor(IViewingRoom.class);
            DLViewingRoom instance = constructor.newInstance(baseViewingRoom);
            instance.init();
            return instance;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return baseViewingRoom;
    }

    @Override
    public void destroyViewingRoom() {
    }

    @Override
    public void upgradeRoomClz(final Class<? extends DLViewingRoom> dlRoomClz) {
        boolean added;
        upgradeRoomLock.lock();
        try{
            added = upgradeRooms.add(dlRoomClz);
            MLog.info(TAG, "upgradeRoomClz: added = " + added + ", upgradeRooms = %s", upgradeRooms);
        } finally {
            upgradeRoomLock.unlock();
        }
        final BehaviorSubject<IViewingRoom<IChannelBaseParam>> vr = viewingRoom;
        // A duplicate registration adds nothing and posts nothing; without a room the class is
        // only remembered for the next createViewingRoom.
        if (added && vr != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Reads the latest room when the task runs, so the new layer wraps whatever is
                    // outermost at that moment.
                    IViewingRoom<IChannelBaseParam> base = vr.getValue();
                    IViewingRoom<IChannelBaseParam> room = createInstance(dlRoomClz, base);
                    MLog.info(TAG, "upgrade dlRoomClz = " + dlRoomClz + ", base = " + base);
                    vr.onNext(room);
                }
            });
        }
    }

    @Override
    public void downgradeRoomClz(final Class<? extends DLViewingRoom> dlRoomClz) {
        final boolean remove;
        upgradeRoomLock.lock();
        try {
            remove = upgradeRooms.remove(dlRoomClz);
            MLog.info(TAG, "downgradeRoomClz: remove = " + remove + ", upgradeRooms = %s", upgradeRooms);
        } finally {
            upgradeRoomLock.unlock();
        }
        final BehaviorSubject<IViewingRoom<IChannelBaseParam>> vr = viewingRoom;
        if (remove && vr != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    IViewingRoom<IChannelBaseParam> removeRoom = vr.getValue();
                    DLViewingRoom preRoom = null;
                    IViewingRoom<IChannelBaseParam> nextRoom = null;
                    boolean find = false;
                    // Walks inward from the outermost room through getParent until it reaches a
                    // room that is not a layer; preRoom trails one step behind and nextRoom ends
                    // as the room beneath the match.
                    while (removeRoom instanceof DLViewingRoom) {
                        nextRoom = ((DLViewingRoom) removeRoom).getParent();
                        // Exact class match, so a subclass of dlRoomClz is not removed; if no
                        // layer matches, nothing is changed or emitted.
                        if (removeRoom.getClass() == dlRoomClz) {
                            find = true;
                            break;
                        }
                        preRoom = (DLViewingRoom) removeRoom;
                        removeRoom = nextRoom;
                    }
                    // unInit replays pause, stop and destroy on the removed layer only. Then its
                    // predecessor, if there is one, is relinked to skip it and the outermost room
                    // is emitted again.
                    if (find) {
                        ((DLViewingRoom)removeRoom).unInit();
                        if (preRoom != null) {
                            preRoom.setParent(nextRoom);
                            MLog.info(TAG, "downgrade: remove = " + removeRoom + ", pre = " + preRoom + ", next = " + nextRoom);
                            // For example, removing A from B(A(base)) relinks B to base and
                            // re-emits B so subscribers see the shortened chain.
                            vr.onNext(vr.getValue());
                        } else {
                            MLog.info(TAG, "downgrade: remove = " + removeRoom + ", pre = " + preRoom + ", next = " + nextRoom);
                            // The removed layer was outermost, so the room it wrapped becomes the
                            // published room.
                            vr.onNext(nextRoom);
                        }
                    }
                }
            });
        }
    }

    @Override
    public IViewScene<IChannelBaseParam> getCurrentScene() {
        // Returns null before any room has been created.
        if (viewingRoom != null) {
            IViewingRoom<IChannelBaseParam> room = viewingRoom.getValue();
            if (room != null) {
                return room.getCurrentScene();
            }
        }
        return null;
    }


}
