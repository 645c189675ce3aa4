// Stand-in for the sniper event runtime's base of the generated <Class>$$EventBinder glue.
package com.yy.android.sniper.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A generated binder's bindEvent sets {@link #invoke} and {@link #target} and adds its bus
 * subscriptions to {@link #mSniperDisposableList}; default-bus events go to {@link #mProjectConsumer}
 * and so to {@link #projectEventConsume}, plugin-bus events to {@link #mPluginConsumer} and
 * {@link #pluginEventConsume}, which call the target's methods while {@code invoke} is set.
 */
public abstract class EventProxy<T extends EventCompat> implements EventBinder {

    protected final AtomicBoolean invoke = new AtomicBoolean(false);
    protected T target;
    protected final List<Disposable> mSniperDisposableList = new CopyOnWriteArrayList<>();

    protected final Consumer<Object> mProjectConsumer = new Consumer<Object>() {
        @Override
        public void accept(Object event) {
            projectEventConsume(event);
        }
    };

    protected final Consumer<Object> mPluginConsumer = new Consumer<Object>() {
        @Override
        public void accept(Object event) {
            pluginEventConsume(event);
        }
    };

    /** Events from the default bus; the generated binder dispatches them by type. */
    public void projectEventConsume(Object event) {
    }

    /** Events from a named plugin bus; the generated binder dispatches them by type. */
    public void pluginEventConsume(Object event) {
    }

    /** Subscribes the target's @BusEvent methods (generated). */
    public abstract void bindEvent(T target);

    /** Binds {@code target}, which must be of the binder's target type. */
    @SuppressWarnings("unchecked")
    @Override
    public final void bindEvent(Object target) {
        bindEvent((T) target);
    }

    /** Stops delivery, disposes every subscription and forgets the target; bindEvent may bind again. */
    @Override
    public void unBindEvent() {
        invoke.set(false);
        for (Disposable d : mSniperDisposableList) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
        mSniperDisposableList.clear();
        target = null;
    }
}
