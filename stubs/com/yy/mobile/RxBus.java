// Stand-in for the host's event bus: posts events to RxJava 2 subscribers by event type, with sticky events and named buses.
package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribers get the events posted after they subscribe, filtered by their exact type (a subclass event
 * does not reach a subscriber of its superclass). {@link #postStick} also keeps the event as the type's sticky event, which
 * {@link #registerSticky} hands to each new subscriber first.
 */
public final class RxBus {

    private static final int DEFAULT_BUFFER_SIZE = 128;
    private static final Map<String, RxBus> NAMED = new ConcurrentHashMap<>();
    private static final RxBus DEFAULT = new RxBus(DEFAULT_BUFFER_SIZE, "Default");

    /** Runs on the main thread: at once when already there, else posted to the main looper. */
    private static final Scheduler MAIN_IMMEDIATE = Schedulers.from(new Executor() {
        private volatile Handler handler;

        @Override
        public void execute(Runnable command) {
            Looper main = Looper.getMainLooper();
            if (Looper.myLooper() == main) {
                command.run();
                return;
            }
            if (handler == null) {
                handler = new Handler(main);
            }
            handler.post(command);
        }
    });

    private final FlowableProcessor<Object> processor = PublishProcessor.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    private final int bufferSize;
    private final String name;

    private RxBus(int bufferSize, String name) {
        this.bufferSize = bufferSize;
        this.name = name;
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /**
     * A new bus of its own; {@code bufferSize} is the initial size of each subscriber's queue of
     * undelivered events (it grows as needed). The bus is known under {@code name} to
     * {@link #getNamedBus(String)} (the sniper runtime's plugin buses).
     */
    public static RxBus create(int bufferSize, String name) {
        RxBus bus = new RxBus(bufferSize, name);
        if (name != null) {
            NAMED.put(name, bus);
        }
        return bus;
    }

    /** The bus last created under {@code name}, or null. */
    public static RxBus getNamedBus(String name) {
        return name == null ? null : NAMED.get(name);
    }

    public String getName() {
        return name;
    }

    public void post(Object event) {
        processor.onNext(event);
    }

    /** Keeps {@code event} as the sticky event of its class, then posts it. */
    public void postStick(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public void removeSticky(Class<?> eventType) {
        stickyEvents.remove(eventType);
    }

    /** Events of the type, delivered on the posting thread. */
    public <T> Flowable<T> register(Class<T> eventType) {
        return processor.filter(event -> event.getClass() == eventType).cast(eventType).onBackpressureBuffer(bufferSize, false, true);
    }

    /** Events of the type; with {@code mainThread} they are delivered later on the main thread. */
    public <T> Flowable<T> register(Class<T> eventType, boolean mainThread) {
        return register(eventType, mainThread, false);
    }

    /**
     * Events of the type. With {@code mainThread} they are delivered on the main thread: with
     * {@code sync}, an event posted on the main thread is delivered at once inside post(); without it,
     * every event is delivered in a later main-looper message.
     */
    public <T> Flowable<T> register(Class<T> eventType, boolean mainThread, boolean sync) {
        Flowable<T> events = register(eventType);
        if (!mainThread) {
            return events;
        }
        return events.observeOn(sync ? MAIN_IMMEDIATE : AndroidSchedulers.mainThread(), false, bufferSize);
    }

    /** The type's sticky event, if one is kept, then the events posted afterwards, on the posting thread. */
    public <T> Flowable<T> registerSticky(final Class<T> eventType) {
        return Flowable.defer(new Callable<Flowable<T>>() {
            @Override
            public Flowable<T> call() {
                Flowable<T> events = register(eventType);
                Object sticky = stickyEvents.get(eventType);
                return sticky == null ? events : events.startWith(eventType.cast(sticky));
            }
        });
    }
}
